package es.velvevel.app.ui.home.upm.english;

import com.github.a.a.l;

import es.velvevel.app.presenter.ActionPresenter;

/**
 * Passed to k_().a in buildPresenter; the result is cast to ActionPresenter.
 */
public final class UpmEnglishPresenterToken extends l<ActionPresenter> {
}
