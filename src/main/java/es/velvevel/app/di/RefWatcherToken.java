package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

/**
 * Type passed to builder.Bind for the watcher built from app.
 */
public final class RefWatcherToken extends TypeReference<com.squareup.leakcanary.RefWatcher> {
}
