package es.velvevel.app.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MediaKt {
    // Picks the requested size, falling back to the next smaller one that is present.
    private static final MediaInfo pickMedia(Media $this$pickMedia, MediaSize size) {
        MediaInfo media;
        switch (size) {
            // There is no fallback here, so a missing thumbnail gives null.
            case THUMBNAIL:
                media = $this$pickMedia.getThumbnail();
                break;
            case MEDIUM:
                media = $this$pickMedia.getMedium();
                if (media == null) {
                    media = $this$pickMedia.getThumbnail();
                }
                break;
            case LARGE:
                media = $this$pickMedia.getLarge();
                if (media == null) {
                    media = $this$pickMedia.getMedium();
                }

                if (media == null) {
                    MediaInfo thumbnail = $this$pickMedia.getThumbnail();
                    media = thumbnail;
                }
                break;
            case FULL:
                // Tries full, then large, medium and thumbnail, and returns null only when all
                // four are missing.
                media = $this$pickMedia.getFull();
                if (media == null) {
                    media = $this$pickMedia.getLarge();
                }

                if (media == null) {
                    media = $this$pickMedia.getMedium();
                }

                if (media == null) {
                    media = $this$pickMedia.getThumbnail();
                }
                break;
            default:
                // Reached only if a MediaSize constant lacks a case above.
                throw new NoWhenBranchMatchedException();
        }

        return media;
    }

    public static final String thumbnailUrl(Media $this$thumbnailUrl) {
        Intrinsics.checkNotNullParameter($this$thumbnailUrl, "$receiver");
        MediaInfo media = pickMedia($this$thumbnailUrl, MediaSize.THUMBNAIL);
        // Returns null whenever the thumbnail is missing, because THUMBNAIL has no fallback.
        return media != null ? media.getUrl() : null;
    }

    public static final String fullUrl(Media $this$fullUrl) {
        Intrinsics.checkNotNullParameter($this$fullUrl, "$receiver");
        MediaInfo media = pickMedia($this$fullUrl, MediaSize.FULL);
        // Returns null only when the media has none of the four sizes.
        return media != null ? media.getUrl() : null;
    }

    public static final boolean isStatusOk(EvaluaApiStatus $this$isStatusOk) {
        Intrinsics.checkNotNullParameter($this$isStatusOk, "$receiver");
        // EvaluaApiStatus is checked against "ok", while EvaluaResponse below uses "success". The
        // literals are not interchangeable.
        return Intrinsics.areEqual((Object) $this$isStatusOk.getStatus(), (Object) "ok");
    }

    public static final boolean isResultSuccess(EvaluaResponse $this$isResultSuccess) {
        Intrinsics.checkNotNullParameter($this$isResultSuccess, "$receiver");
        return Intrinsics.areEqual((Object) $this$isResultSuccess.getStatus(), (Object) "success");
    }
}
