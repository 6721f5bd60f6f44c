package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.ui.home.evaluation.SectionsRepository;

/**
 * Carries SectionsRepository, the type that SectionsRepositoryFactory returns, as a
 * runtime-visible type argument.
 */
public final class UiModuleBindings$SectionsRepositoryToken extends TypeReference<SectionsRepository> {
}
