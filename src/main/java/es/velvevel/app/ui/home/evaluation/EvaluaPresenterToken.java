package es.velvevel.app.ui.home.evaluation;

import es.velvevel.app.di.module.EvaluaInfoPresenter;

/**
 * Typed key for resolving EvaluaInfoPresenter in providePresenter.
 */
public final class EvaluaPresenterToken extends com.github.a.a.l<EvaluaInfoPresenter> {
}
