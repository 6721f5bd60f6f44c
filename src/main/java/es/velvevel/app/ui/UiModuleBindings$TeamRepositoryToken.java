package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.di.module.TeamRepository;

/**
 * Carries TeamRepository as a runtime-visible type argument; configure backs it with
 * HomeNavigatorByName.
 */
public final class UiModuleBindings$TeamRepositoryToken extends TypeReference<TeamRepository> {
}
