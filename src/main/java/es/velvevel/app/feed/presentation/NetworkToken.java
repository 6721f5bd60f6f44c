package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.NetworkApi;

/**
 * This empty subclass keeps l<NetworkApi> as its generic superclass, which reflection can read.
 */
public final class NetworkToken extends TypeReference<NetworkApi> {
}
