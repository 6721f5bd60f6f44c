package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares name first, then url.
 */
public final class MasterStudy {
    private final String name;
    private final String url;

    public final String getName() {
        return this.name;
    }

    public MasterStudy(String name, String url) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            compare: {
                if (other instanceof MasterStudy) {
                    MasterStudy study = (MasterStudy)other;
                    if (Intrinsics.areEqual((Object) this.name, (Object) study.name) && Intrinsics.areEqual((Object) this.url, (Object) study.url)) {
                        break compare;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.name;
        // Example: name "a" and url "b" give 97 * 31 + 98 = 3105. A null field adds 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.url;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MasterStudy(name=" + this.name + ", url=" + this.url + ")";
    }
}
