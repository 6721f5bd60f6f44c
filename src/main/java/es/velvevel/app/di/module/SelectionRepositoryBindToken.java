package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.core.ui.screens.selection.SelectionRepository;

/**
 * Carries SelectionRepository, the same type as SelectionRepositoryProviderToken; both used for one binding.
 */
public final class SelectionRepositoryBindToken
    extends TypeReference<SelectionRepository> {

}
