/*
 * Type token capturing MediaRepository, the type ListingMapper builds.
 */
package es.velvevel.app.cache;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.media.MediaRepository;

public final class ListingConfigToken extends TypeReference<MediaRepository> {
}
