package es.velvevel.app.di.module;

import es.velvevel.app.core.ui.screens.selection.SelectionRepository;

/**
 * Carries SelectionRepository, the same type as TypeTokenS; both used for one binding.
 */
public final class TypeTokenB
    extends com.github.a.a.l<SelectionRepository> {

}
