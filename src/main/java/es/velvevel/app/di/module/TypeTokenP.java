package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries MarkersRepository; pairs with TypeTokenAg in the same ModuleConfig binding.
 */
public final class TypeTokenP
    extends TypeReference<MarkersRepository> {

}
