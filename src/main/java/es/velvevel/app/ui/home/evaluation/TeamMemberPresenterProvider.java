/*
 * Kodein type token for looking up a TeamMemberDetailPresenter by its generic type.
 */
package es.velvevel.app.ui.home.evaluation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.di.module.TeamMemberDetailPresenter;

public final class TeamMemberPresenterProvider extends TypeReference<TeamMemberDetailPresenter> {}
