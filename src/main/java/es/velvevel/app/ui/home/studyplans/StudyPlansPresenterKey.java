package es.velvevel.app.ui.home.studyplans;

import com.github.a.a.l;

import es.velvevel.app.mvp.BrowserNavigator;

/**
 * Key under which createPresenter looks up this screen's BrowserNavigator.
 */
public final class StudyPlansPresenterKey extends l<BrowserNavigator> {
}
