package es.velvevel.app.ui.home.upm.english;

import com.github.a.a.l;

import es.velvevel.app.presenter.NamesPresenter;

public final class TitlesPresenterToken extends l<NamesPresenter> {
}
