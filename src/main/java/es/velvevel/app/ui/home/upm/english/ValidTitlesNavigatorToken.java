package es.velvevel.app.ui.home.upm.english;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.ActionView;

/**
 * Passed to getKodein().Instance in buildPresenter; the result is cast to ActionView.
 */
public final class ValidTitlesNavigatorToken extends TypeReference<ActionView> {
}
