package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.NetworkClient;

/**
 * Key paired with the function building NetworkClient on app.
 */
public final class NetworkClientToken extends TypeReference<NetworkClient> {
}
