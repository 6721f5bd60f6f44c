package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ListingHeader;

/**
 * Carries ListingHeader; third lookup in AcademicDataUseCaseProvider.
 */
public final class AcademicDataNetworkToken
    extends TypeReference<ListingHeader> {

}
