/*
 * Kodein type token for looking up a TicAreaPresenter by its generic type.
 */
package es.velvevel.app.ui.home.evaluation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.di.module.TicAreaPresenter;

public final class TicAreaPresenterProvider extends TypeReference<TicAreaPresenter> {}
