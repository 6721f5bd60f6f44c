package es.velvevel.app.cache;

import com.github.a.a.l;

import es.velvevel.app.media.MediaRepository;

/**
 * First token of the listing binding; matches ListingMapper's MediaRepository result.
 */
public final class ListingConfigToken extends l<MediaRepository> {
}
