package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.di.module.TeamMemberDetailPresenter;

/**
 * Passed to the component lookup in TeamMemberDetailFragment.buildPresenter to obtain a
 * TeamMemberDetailPresenter.
 */
public final class TeamMemberPresenterProvider extends com.github.a.a.l<TeamMemberDetailPresenter> {}
