package es.velvevel.app.di;

import com.github.a.a.l;

/**
 * Key paired with the watcher instance built from app.
 */
public final class RefWatcherTokenB extends l<com.squareup.leakcanary.RefWatcher> {
}
