package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Carries TicAreaPresenter; pairs with TypeTokenZ in the same ModuleConfig binding.
 */
public final class TypeTokenI
    extends TypeReference<TicAreaPresenter> {

}
