package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.di.module.TeamRepository;

/**
 * Typed key passed to the navigator lookup in TeamFragment.providePresenter.
 */
public final class TeamRepositoryToken extends com.github.a.a.l<TeamRepository> {
}
