package es.velvevel.app.ui.home.upm.english;

import com.github.a.a.l;

import es.velvevel.app.presenter.ActionView;

/**
 * Passed to k_().a in buildPresenter; the result is cast to ActionView.
 */
public final class ValidTitlesPresenterToken extends l<ActionView> {
}
