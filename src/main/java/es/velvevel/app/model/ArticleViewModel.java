/*
 * Carries what a list row needs to show one article. The id, title, link and optional media id are
 * fixed, while the two image URLs start as given and can be replaced later through setters. The
 * second constructor lets callers leave out the image URLs, which then start as null. Both mutable
 * URLs take part in equals and hashCode, so an instance's hash changes when either is set; an
 * instance stored in a HashSet or used as a HashMap key must not be updated while it is there.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArticleViewModel {

    private final long id;
    private final CharSequence title;
    private final String url;
    private final Long mediaId;
    private String lowResUrl;
    private String imageUrl;

    public ArticleViewModel(long id, CharSequence title, String url, Long mediaId, String lowResUrl, String imageUrl) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(url, "url");
        this.id = id;
        this.title = title;
        this.url = url;
        this.mediaId = mediaId;
        this.lowResUrl = lowResUrl;
        this.imageUrl = imageUrl;
    }

    // Default-argument constructor: bits set in mask replace the matching arguments with their defaults.
    public ArticleViewModel(long id, CharSequence title, String url, Long mediaId, String lowResUrl, String imageUrl, int mask, DefaultConstructorMarker marker) {
        // Bit 0x10 covers the fifth argument and 0x20 the sixth. For example, mask 0x30 starts
        // both URLs as null whatever was passed, and mask 0 keeps both. The marker argument is not
        // read.
        this(id, title, url, mediaId,
                (mask & 0x10) != 0 ? null : lowResUrl,
                (mask & 0x20) != 0 ? null : imageUrl);
    }

    public final long getId() {
        return id;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public final String getUrl() {
        return url;
    }

    public final Long getMediaId() {
        return mediaId;
    }

    public final String getLowResUrl() {
        return lowResUrl;
    }

    public final void setLowResUrl(String lowResUrl) {
        this.lowResUrl = lowResUrl;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(other instanceof ArticleViewModel) {
            ArticleViewModel that = (ArticleViewModel)other;
            if(id == that.id) {
                // A full match also needs equal lowResUrl and imageUrl, so the same article before
                // and after its images are set counts as two different values.
                if(Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(url, that.url) && Intrinsics.areEqual(mediaId, that.mediaId) && Intrinsics.areEqual(lowResUrl, that.lowResUrl) && Intrinsics.areEqual(imageUrl, that.imageUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long idValue = id;
        CharSequence titleValue = title;
        int hash;
        if(titleValue != null) {
            hash = titleValue.hashCode();
        } else {
            hash = 0;
        }

        int result = ((int)(idValue ^ idValue >>> 32) * 31 + hash) * 31;
        String value = url;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        Long mediaIdValue = mediaId;
        if(mediaIdValue != null) {
            hash = mediaIdValue.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = lowResUrl;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        // imageUrl is the last field mixed in, so it is added without a further multiply by 31.
        value = imageUrl;
        hash = 0;
        if(value != null) {
            hash = value.hashCode();
        }

        return result + hash;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ArticleViewModel(id=").append(id).append(", title=").append(title).append(", url=").append(url).append(", mediaId=").append(mediaId).append(", lowResUrl=").append(lowResUrl).append(", imageUrl=").append(imageUrl).append(")").toString();
    }
}
