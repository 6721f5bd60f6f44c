package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.alerts.Refreshable;

/**
 * Refreshable type passed to builder.a for the binding holding HomeLauncher.
 */
public final class RefreshableTokenB extends l<Refreshable> {
}
