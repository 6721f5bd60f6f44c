/*
 * Carries the four strings a screen shows for one school, without coordinates or address, as an
 * immutable value that rejects null for each field. Equality and hashing cover all four fields.
 * Because the type check uses this class, an instance never equals a School with the same values.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolViewModel {

    private final String id;
    private final String name;
    private final String shortName;
    private final String webPage;

    public SchoolViewModel(String id, String name, String shortName, String webPage) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(shortName, "shortName");
        Intrinsics.checkParameterIsNotNull(webPage, "webPage");
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.webPage = webPage;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getShortName() {
        return shortName;
    }

    public final String getWebPage() {
        return webPage;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(other instanceof SchoolViewModel) {
            SchoolViewModel that = (SchoolViewModel)other;
            if(Intrinsics.areEqual(id, that.id) && Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(shortName, that.shortName) && Intrinsics.areEqual(webPage, that.webPage)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String idValue = id;
        int hash;
        if(idValue != null) {
            hash = idValue.hashCode();
        } else {
            hash = 0;
        }

        // The hash runs id, name, shortName and webPage through the usual multiply-by-31 chain;
        // e.g. with field hashes 1, 2, 3 and 4 the result is ((1*31+2)*31+3)*31+4 = 31810.
        int result = (hash * 31 + (name != null?name.hashCode():0)) * 31;
        String shortNameValue = shortName;
        if(shortNameValue != null) {
            hash = shortNameValue.hashCode();
        } else {
            hash = 0;
        }

        result = (result + hash) * 31;
        String webPageValue = webPage;
        hash = 0;
        if(webPageValue != null) {
            hash = webPageValue.hashCode();
        }

        return result + hash;
    }

    @Override
    public String toString() {
        // The text uses the camel-case field names shortName and webPage, unlike School's text
        // form.
        return "SchoolViewModel(id=" + id + ", name=" + name + ", shortName=" + shortName + ", webPage=" + webPage + ")";
    }
}
