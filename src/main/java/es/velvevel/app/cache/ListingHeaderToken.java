package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.data.ListingHeader;

/**
 * Second ListingMapper lookup; its result is cast to ListingHeader.
 */
public final class ListingHeaderToken extends l<ListingHeader> {
}
