package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * Type passed to builder.a for the watcher built from app.
 */
public final class RefWatcherToken extends l<com.squareup.leakcanary.RefWatcher> {
}
