package es.velvevel.app.di.module;

import es.velvevel.app.data.ListingHeader;

/**
 * Carries ListingHeader; third lookup in AcademicDataUseCaseProvider.
 */
public final class BindingToken6C
    extends com.github.a.a.l<ListingHeader> {

}
