package es.velvevel.app.ui.home.associations;

import es.velvevel.app.R;
import es.velvevel.app.model.SectionTile;

/**
 * Each constant pairs a drawable with a title string. Through SectionTile, getIconRes returns
 * the icon resource and getTitleRes returns the title resource.
 */
public enum UpmSection implements SectionTile {
    CENTERS(R.drawable.ic_centers, R.string.upm_section_centers),
    STUDY_PLANS(R.drawable.ic_study_plans, R.string.upm_section_study_plans),
    DOCS(R.drawable.ic_docs, R.string.upm_section_docs),
    ENGLISH(R.drawable.ic_english, R.string.upm_section_english),
    LIBRARY(R.drawable.ic_library, R.string.upm_section_library),
    ASSOCIATIONS(R.drawable.ic_associations, R.string.upm_section_associations);

    private final int iconRes;
    private final int titleRes;

    /**
     * This returns a drawable resource id.
     */
    @Override public int getIconRes() {
        return iconRes;
    }

    /**
     * This returns a string resource id.
     */
    @Override public int getTitleRes() {
        return titleRes;
    }

    UpmSection(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }
}
