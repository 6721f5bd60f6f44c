/*
 * Exposes how a section is shown as two int getters.
 */
package es.velvevel.app.model;

/**
 * A section's icon (a drawable resource id) and title (a string resource id).
 */
public interface SectionTile {

    int getIconRes();

    int getTitleRes();
}
