/*
 * Immutable school record of id, name and short name, all required non-null, compared, hashed and
 * printed field by field.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluaSchool {

    private final String id;

    private final String name;

    private final String shortName;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getShortName() {
        return this.shortName;
    }

    public EvaluaSchool(String id, String name, String shortName) {
        // The three arguments are checked in order, and the first null one throws, naming that
        // parameter.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(shortName, "shortName");
        this.id = id;
        this.name = name;
        this.shortName = shortName;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EvaluaSchool) {
                EvaluaSchool other = (EvaluaSchool) o;
                // All three fields must match, so two schools with the same id but different names
                // are not equal.
                if (Intrinsics.areEqual((Object) this.id, (Object) other.id) && Intrinsics.areEqual((Object) this.name, (Object) other.name) && Intrinsics.areEqual((Object) this.shortName, (Object) other.shortName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int idHash = this.id != null ? this.id.hashCode() : 0;
        // Folds the hashes left to right, multiplying the running value by 31 before adding the
        // next field, so swapping two field values changes the result.
        int result = idHash * 31 + (this.name != null ? this.name.hashCode() : 0);
        result = result * 31 + (this.shortName != null ? this.shortName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EvaluaSchool(id=" + this.id + ", name=" + this.name + ", shortName=" + this.shortName + ")";
    }
}
