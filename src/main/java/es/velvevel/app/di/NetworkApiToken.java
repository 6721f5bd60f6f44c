package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.NetworkApi;

/**
 * NetworkApi type passed to builder.Bind for the NetworkClient binding.
 */
public final class NetworkApiToken extends TypeReference<NetworkApi> {
}
