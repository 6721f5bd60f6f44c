package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.data.ListingHeader;

/**
 * ListingHeader type passed to builder.a for the NetworkClient binding.
 */
public final class ListingHeaderToken extends l<ListingHeader> {
}
