/*
 * Holds one article as an immutable value: a numeric id, a title, a link, body text and an
 * optional media id. The constructor throws on a null title, url or content, while mediaId may be
 * null. Equality, hashing and the text form all cover the same five fields, so two instances built
 * from the same values can stand in for each other as map keys or in sets.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Article {

    private final long id;
    private final CharSequence title;
    private final String url;
    private final String content;
    private final Long mediaId;

    public Article(long id, CharSequence title, String url, String content, Long mediaId) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.id = id;
        this.title = title;
        this.url = url;
        this.content = content;
        this.mediaId = mediaId;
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

    public final String getContent() {
        return content;
    }

    public final Long getMediaId() {
        return mediaId;
    }

    /**
     * Compares the id first with ==, then each object field through Intrinsics.areEqual, which
     * treats two nulls as equal. The title relies on its own equals, so a String and a
     * StringBuilder holding the same text do not match.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(other instanceof Article) {
            Article that = (Article)other;
            if(id == that.id) {
                if(Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(url, that.url) && Intrinsics.areEqual(content, that.content) && Intrinsics.areEqual(mediaId, that.mediaId)) {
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

        // The id is folded to 32 bits by XOR of its two halves, as Long.hashCode does; e.g. id
        // 1L<<32 gives (1<<32)|1, whose low int is 1. Each later field is added and then
        // multiplied by 31.
        int result = ((int)(idValue ^ idValue >>> 32) * 31 + hash) * 31;
        String value = url;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        value = content;
        if(value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        Long mediaIdValue = mediaId;
        // A null mediaId contributes 0, and as the last term it is added without a further
        // multiply.
        hash = 0;
        if(mediaIdValue != null) {
            hash = mediaIdValue.hashCode();
        }

        return result + hash;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("Article(id=").append(id).append(", title=").append(title).append(", url=").append(url).append(", content=").append(content).append(", mediaId=").append(mediaId).append(")").toString();
    }
}
