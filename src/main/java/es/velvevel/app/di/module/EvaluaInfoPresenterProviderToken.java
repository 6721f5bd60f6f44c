/*
 * Kodein type token for EvaluaInfoPresenter, declared in this same package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

public final class EvaluaInfoPresenterProviderToken
    extends TypeReference<EvaluaInfoPresenter> {

}
