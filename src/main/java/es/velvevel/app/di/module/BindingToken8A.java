package es.velvevel.app.di.module;

import es.velvevel.app.data.ListingHeader;

/**
 * Carries ListingHeader; first lookup in EvaluaInfoUseCaseProvider.
 */
public final class BindingToken8A
    extends com.github.a.a.l<ListingHeader> {

}
