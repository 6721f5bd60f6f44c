package es.velvevel.app.di.module;

/**
 * Carries MarkersRepository; wrapped with MarkersRepositoryProvider.INSTANCE in ModuleConfig.
 */
public final class TypeTokenAg
    extends com.github.a.a.l<MarkersRepository> {

}
