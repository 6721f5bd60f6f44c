/*
 * Refreshable key fetched untagged for NotificationHandler, which resolves to the HomeLauncher
 * instance.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.alerts.Refreshable;

public final class RefreshableToken extends TypeReference<Refreshable> {
}
