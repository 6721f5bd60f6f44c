package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries EvaluaInfoPresenter; pairs with EvaluaInfoPresenterProviderToken in the same ModuleConfig binding.
 */
public final class EvaluaInfoPresenterBindToken
    extends TypeReference<EvaluaInfoPresenter> {

}
