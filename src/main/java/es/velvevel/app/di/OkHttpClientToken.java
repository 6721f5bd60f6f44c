/*
 * Serves as both the bound type and the lookup key for the shared OkHttpClient.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import okhttp3.OkHttpClient;

public final class OkHttpClientToken extends TypeReference<OkHttpClient> {
}
