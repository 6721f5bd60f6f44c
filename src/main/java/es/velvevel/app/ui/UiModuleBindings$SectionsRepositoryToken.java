package es.velvevel.app.ui;

import es.velvevel.app.ui.home.evaluation.SectionsRepository;

/**
 * Carries SectionsRepository, the type that SectionsRepositoryFactory returns, as a
 * runtime-visible type argument.
 */
public final class UiModuleBindings$SectionsRepositoryToken extends com.github.a.a.l<SectionsRepository> {
}
