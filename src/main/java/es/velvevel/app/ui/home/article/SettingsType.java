/*
 * Kodein type token that resolves the Switchable binding, which decides whether endless scrolling
 * is attached.
 */
package es.velvevel.app.ui.home.article;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.Switchable;

public final class SettingsType extends TypeReference<Switchable> {
}
