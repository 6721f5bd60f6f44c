/*
 * Key paired with MediaCacheProvider in the media table singleton binding.
 */
package es.velvevel.app.di;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.model.Media;

public final class MediaCacheToken extends TypeReference<com.database.library.rxtables.rx.CachedRxTable<Media, Long>> {
}
