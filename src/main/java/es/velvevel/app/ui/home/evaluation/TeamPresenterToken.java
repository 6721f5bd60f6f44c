/*
 * Kodein type token that looks up the TeamPresenter binding.
 */
package es.velvevel.app.ui.home.evaluation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.di.module.TeamPresenter;

public final class TeamPresenterToken extends TypeReference<TeamPresenter> {
}
