/*
 * Kodein type token that looks up the BrowserNavigator binding.
 */
package es.velvevel.app.ui.home.evaluation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.mvp.BrowserNavigator;

public final class EvaluaNavigatorToken extends TypeReference<BrowserNavigator> {
}
