package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ListingHeader;

/**
 * This empty subclass keeps l<ListingHeader> as its generic superclass, which reflection can read.
 */
public final class NetworkToken extends TypeReference<ListingHeader> {
}
