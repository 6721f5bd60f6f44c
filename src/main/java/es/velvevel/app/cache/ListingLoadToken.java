/*
 * Type token capturing MediaRepository, the same type as ListingConfigToken.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.media.MediaRepository;

public final class ListingLoadToken extends TypeReference<MediaRepository> {
}
