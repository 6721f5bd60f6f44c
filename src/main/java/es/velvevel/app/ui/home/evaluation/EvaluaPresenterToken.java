/*
 * Kodein type token that looks up the EvaluaInfoPresenter binding.
 */
package es.velvevel.app.ui.home.evaluation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.di.module.EvaluaInfoPresenter;

public final class EvaluaPresenterToken extends TypeReference<EvaluaInfoPresenter> {
}
