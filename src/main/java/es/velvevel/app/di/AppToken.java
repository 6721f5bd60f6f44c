package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * App type passed to builder.Bind for the binding holding app.
 */
public final class AppToken extends TypeReference<App> {
}
