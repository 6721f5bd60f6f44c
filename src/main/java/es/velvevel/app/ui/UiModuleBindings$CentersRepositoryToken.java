package es.velvevel.app.ui;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.ui.home.associations.CentersRepository;

/**
 * Carries CentersRepository, the type that CentersRepositoryFactory returns, as a runtime-visible
 * type argument.
 */
public final class UiModuleBindings$CentersRepositoryToken extends TypeReference<CentersRepository> {
}
