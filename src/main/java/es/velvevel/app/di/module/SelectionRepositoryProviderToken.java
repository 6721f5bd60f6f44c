/*
 * Kodein type token for SelectionRepository, the empty final class in the selection screen
 * package.
 */
package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.core.ui.screens.selection.SelectionRepository;

public final class SelectionRepositoryProviderToken
    extends TypeReference<SelectionRepository> {

}
