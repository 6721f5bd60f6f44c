package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.model.Media;

/**
 * Type passed to builder.Bind for the binding served by MediaCacheProvider.
 */
public final class MediaTableBindToken extends TypeReference<com.database.library.rxtables.rx.RxTable<Media, Long>> {
}
