package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.data.AppResourcesProvider;

/**
 * Key paired with the function building AppResourcesProvider from app and ResponseMapper.
 */
public final class ProviderBToken extends l<AppResourcesProvider> {
}
