package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Media {
    private final long id;
    private final MediaInfo medium;
    private final MediaInfo large;
    private final MediaInfo full;
    private final MediaInfo thumbnail;

    public final long getId() {
        return this.id;
    }

    public final MediaInfo getMedium() {
        return this.medium;
    }

    public final MediaInfo getLarge() {
        return this.large;
    }

    /**
     * Any of the four sizes may be null. MediaKt.pickMedia falls back to a smaller size when one
     * is missing.
     */
    public Media(long id, MediaInfo medium, MediaInfo large, MediaInfo full, MediaInfo thumbnail) {
        super();
        this.id = id;
        this.medium = medium;
        this.large = large;
        this.full = full;
        this.thumbnail = thumbnail;
    }

    public final MediaInfo getFull() {
        return this.full;
    }

    public final MediaInfo getThumbnail() {
        return this.thumbnail;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (!(other instanceof Media) ? false : (this.id == ((Media)other).id && Intrinsics.areEqual(this.medium, ((Media)other).medium) && Intrinsics.areEqual(this.large, ((Media)other).large) && Intrinsics.areEqual(this.full, ((Media)other).full) && Intrinsics.areEqual(this.thumbnail, ((Media)other).thumbnail)));
    }

    @Override
    public int hashCode() {
        long idValue = this.id;
        // The long id is folded to an int by XORing its high and low 32 bits, as Long.hashCode
        // does.
        int hash = (int)(idValue ^ idValue >>> 32);
        MediaInfo info = this.medium;
        // This equals hash * 31 plus medium's hash, with a null medium adding 0.
        int result = (info != null ? info.hashCode() : 0) + hash * 31;
        hash = result * 31;
        info = this.large;
        result = (hash + (info != null ? info.hashCode() : 0)) * 31;
        info = this.full;
        result = (result + (info != null ? info.hashCode() : 0)) * 31;
        info = this.thumbnail;
        return result + (info != null ? info.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Media(id=" + this.id + ", medium=" + this.medium + ", large=" + this.large + ", full=" + this.full + ", thumbnail=" + this.thumbnail + ")";
    }
}
