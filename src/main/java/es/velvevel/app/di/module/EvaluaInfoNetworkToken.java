package es.velvevel.app.di.module;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ListingHeader;

/**
 * Carries ListingHeader; first lookup in EvaluaInfoUseCaseProvider.
 */
public final class EvaluaInfoNetworkToken
    extends TypeReference<ListingHeader> {

}
