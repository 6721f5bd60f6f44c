package es.velvevel.app.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MediaKt {
    // Picks the requested size, falling back to the next smaller one that is present.
    private static final MediaInfo pickMedia(Media media, MediaSize size) {
        MediaInfo picked;
        switch (size) {
            // There is no fallback here, so a missing thumbnail gives null.
            case THUMBNAIL:
                picked = media.getThumbnail();
                break;
            case MEDIUM:
                picked = media.getMedium();
                if (picked == null) {
                    picked = media.getThumbnail();
                }
                break;
            case LARGE:
                picked = media.getLarge();
                if (picked == null) {
                    picked = media.getMedium();
                }

                if (picked == null) {
                    MediaInfo thumbnail = media.getThumbnail();
                    picked = thumbnail;
                }
                break;
            case FULL:
                // Tries full, then large, medium and thumbnail, and returns null only when all
                // four are missing.
                picked = media.getFull();
                if (picked == null) {
                    picked = media.getLarge();
                }

                if (picked == null) {
                    picked = media.getMedium();
                }

                if (picked == null) {
                    picked = media.getThumbnail();
                }
                break;
            default:
                // Reached only if a MediaSize constant lacks a case above.
                throw new NoWhenBranchMatchedException();
        }

        return picked;
    }

    public static final String thumbnailUrl(Media media) {
        Intrinsics.checkNotNullParameter(media, "$receiver");
        MediaInfo picked = pickMedia(media, MediaSize.THUMBNAIL);
        // Returns null whenever the thumbnail is missing, because THUMBNAIL has no fallback.
        return picked != null ? picked.getUrl() : null;
    }

    public static final String fullUrl(Media media) {
        Intrinsics.checkNotNullParameter(media, "$receiver");
        MediaInfo picked = pickMedia(media, MediaSize.FULL);
        // Returns null only when the media has none of the four sizes.
        return picked != null ? picked.getUrl() : null;
    }

    public static final boolean isStatusOk(EvaluaApiStatus status) {
        Intrinsics.checkNotNullParameter(status, "$receiver");
        // EvaluaApiStatus is checked against "ok", while EvaluaResponse below uses "success". The
        // literals are not interchangeable.
        return Intrinsics.areEqual((Object) status.getStatus(), (Object) "ok");
    }

    public static final boolean isResultSuccess(EvaluaResponse response) {
        Intrinsics.checkNotNullParameter(response, "$receiver");
        return Intrinsics.areEqual((Object) response.getStatus(), (Object) "success");
    }
}
