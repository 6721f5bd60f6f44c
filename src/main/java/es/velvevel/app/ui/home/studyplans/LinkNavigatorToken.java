package es.velvevel.app.ui.home.studyplans;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.mvp.BrowserNavigator;

/** Type token used to resolve the navigator from the dependency container. */
public final class LinkNavigatorToken extends TypeReference<BrowserNavigator> {
}
