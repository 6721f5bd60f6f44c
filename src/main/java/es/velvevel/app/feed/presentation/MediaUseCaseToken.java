/*
 * Kodein type token under which a MediaRepository is looked up.
 */
package es.velvevel.app.feed.presentation;

import com.github.salomonbrys.kodein.TypeReference;

import es.velvevel.app.media.MediaRepository;

public final class MediaUseCaseToken extends TypeReference<MediaRepository> {
}
