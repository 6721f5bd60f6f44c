package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries MarkersWrapper; pairs with TypeTokenAf in the same ModuleConfig binding.
 */
public final class TypeTokenO
    extends TypeReference<MarkersWrapper> {

}
