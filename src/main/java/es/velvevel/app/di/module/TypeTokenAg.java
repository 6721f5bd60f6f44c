package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries MarkersRepository; wrapped with MarkersRepositoryProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenAg
    extends TypeReference<MarkersRepository> {

}
