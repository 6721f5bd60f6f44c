package es.velvevel.app.di;

import com.github.a.a.l;

import es.velvevel.app.model.Media;

/**
 * Type passed to builder.a for the binding served by MediaCacheProvider.
 */
public final class MediaCacheTokenB extends l<com.b.a.a.b.b_2<Media, Long>> {
}
