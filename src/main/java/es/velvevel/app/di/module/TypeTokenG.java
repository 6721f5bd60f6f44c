package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries EvaluaInfoPresenter; pairs with TypeTokenX in the same ModuleConfig binding.
 */
public final class TypeTokenG
    extends TypeReference<EvaluaInfoPresenter> {

}
