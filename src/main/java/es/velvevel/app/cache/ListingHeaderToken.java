package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ListingHeader;

/**
 * Second ListingMapper lookup; its result is cast to ListingHeader.
 */
public final class ListingHeaderToken extends TypeReference<ListingHeader> {
}
