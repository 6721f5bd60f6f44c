package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries EvaluaInfoUseCase; pairs with TypeTokenY in the same ModuleConfig binding.
 */
public final class TypeTokenH
    extends TypeReference<EvaluaInfoUseCase> {

}
