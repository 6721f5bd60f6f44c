/*
 * Type token passed to getKodein().Instance to resolve the list fragment's NamesPresenter.
 */
package es.velvevel.app.ui.home.upm.english;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.presenter.NamesPresenter;

public final class TitlesPresenterToken extends TypeReference<NamesPresenter> {
}
