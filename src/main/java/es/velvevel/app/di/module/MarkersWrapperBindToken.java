package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries MarkersWrapper; pairs with MarkersWrapperProviderToken in the same ModuleConfig binding.
 */
public final class MarkersWrapperBindToken
    extends TypeReference<MarkersWrapper> {

}
