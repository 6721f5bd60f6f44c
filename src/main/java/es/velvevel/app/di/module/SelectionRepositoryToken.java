/*
 * Another Kodein type token for SelectionRepository, a separate class with the same type argument.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.core.ui.screens.selection.SelectionRepository;

public final class SelectionRepositoryToken
    extends TypeReference<SelectionRepository> {

}
