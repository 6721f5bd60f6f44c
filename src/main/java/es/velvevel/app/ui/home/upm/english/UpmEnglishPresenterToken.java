package es.velvevel.app.ui.home.upm.english;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.ActionPresenter;

/**
 * Passed to getKodein().Instance in buildPresenter; the result is cast to ActionPresenter.
 */
public final class UpmEnglishPresenterToken extends TypeReference<ActionPresenter> {
}
