package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class MediaInfo {
    private final int width;
    private final int height;
    private final String url;

    public final String getUrl() {
        return this.url;
    }

    public MediaInfo(int width, int height, String url) {
        super();
        Intrinsics.checkNotNullParameter(url, "url");
        // width and height are stored unchecked, so zero or negative values pass through.
        this.width = width;
        this.height = height;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (!(other instanceof MediaInfo) ? false : (this.width == ((MediaInfo)other).width && this.height == ((MediaInfo)other).height && Intrinsics.areEqual((Object) this.url, (Object) ((MediaInfo)other).url)));
    }

    @Override
    public int hashCode() {
        // Example: width 2, height 3 and url "a" give (2 * 31 + 3) * 31 + 97 = 2112.
        int result = (this.width * 31 + this.height) * 31;
        String value = this.url;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MediaInfo(width=" + this.width + ", height=" + this.height + ", url=" + this.url + ")";
    }
}
