/*
 * Type token naming ResponseMapper for ListingMapper's third Kodein lookup.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.ResponseMapper;

public final class ListingItemToken extends TypeReference<ResponseMapper> {
}
