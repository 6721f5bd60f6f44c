package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.media.MediaRepository;

/**
 * Paired with ListingMapper; its MediaRepository argument equals that mapper's result.
 */
public final class ListingLoadToken extends l<MediaRepository> {
}
