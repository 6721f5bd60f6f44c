package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ListingHeader;

/**
 * ListingHeader type passed to builder.Bind for the NetworkClient binding.
 */
public final class ListingHeaderToken extends TypeReference<ListingHeader> {
}
