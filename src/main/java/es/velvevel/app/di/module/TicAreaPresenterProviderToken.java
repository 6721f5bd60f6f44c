/*
 * Kodein type token for TicAreaPresenter, declared in this same package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class TicAreaPresenterProviderToken
    extends TypeReference<TicAreaPresenter> {

}
