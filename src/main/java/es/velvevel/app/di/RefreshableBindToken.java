package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.Refreshable;

/**
 * Refreshable type passed to builder.Bind for the binding holding HomeLauncher.
 */
public final class RefreshableBindToken extends TypeReference<Refreshable> {
}
