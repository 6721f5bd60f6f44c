package es.velvevel.app.ui.home.documents;

import com.github.a.a.l;

import es.velvevel.app.core.ui.home.HomeNavigator;

/**
 * This typed lookup key resolves a HomeNavigator, which buildPresenter then uses as a
 * BrowserNavigator.
 */
public final class SectionKey extends l<HomeNavigator> {
}
