/*
 * Key paired with the watcher that LeakCanary.install returns when the module runs.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

public final class RefWatcherInstanceToken extends TypeReference<com.squareup.leakcanary.RefWatcher> {
}
