package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.model.Media;

/**
 * Type passed to builder.a for the binding served by MediaCacheProvider.
 */
public final class MediaCacheTokenB extends l<com.database.library.rxtables.rx.RxTable<Media, Long>> {
}
