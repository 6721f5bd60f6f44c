package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.di.module.TeamPresenter;

/**
 * Typed key for resolving TeamPresenter in providePresenter.
 */
public final class TeamPresenterToken extends com.github.a.a.l<TeamPresenter> {
}
