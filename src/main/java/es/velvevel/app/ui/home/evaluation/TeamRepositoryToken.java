/*
 * Kodein type token that looks up the TeamRepository binding.
 */
package es.velvevel.app.ui.home.evaluation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.di.module.TeamRepository;

public final class TeamRepositoryToken extends TypeReference<TeamRepository> {
}
