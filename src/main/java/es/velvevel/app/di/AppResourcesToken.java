package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.data.AppResources;

/**
 * AppResources type passed to builder.Bind for the AssetDataRepository binding.
 */
public final class AppResourcesToken extends TypeReference<AppResources> {
}
