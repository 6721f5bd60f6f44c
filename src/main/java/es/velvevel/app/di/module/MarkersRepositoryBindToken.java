package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries MarkersRepository; pairs with MarkersRepositoryProviderToken in the same ModuleConfig binding.
 */
public final class MarkersRepositoryBindToken
    extends TypeReference<MarkersRepository> {

}
