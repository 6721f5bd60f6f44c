package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.NetworkApi;

/**
 * Second ListingMapper lookup; its result is cast to NetworkApi.
 */
public final class NetworkApiToken extends TypeReference<NetworkApi> {
}
