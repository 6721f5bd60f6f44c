package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries TicAreaPresenter; pairs with TicAreaPresenterProviderToken in the same ModuleConfig binding.
 */
public final class TicAreaPresenterBindToken
    extends TypeReference<TicAreaPresenter> {

}
