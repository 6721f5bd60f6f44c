/*
 * Pairs a name with a description as an immutable value. Both are required and non-null, and
 * equality, hashing and the text form cover exactly these two fields.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

public final class Association {

    private final String name;
    private final String description;

    public Association(String name, String description) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(description, "description");
        this.name = name;
        this.description = description;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(other instanceof Association) {
            Association that = (Association)other;
            // Both strings compare with String.equals, so case and whitespace matter.
            if(Intrinsics.areEqual(name, that.name) && Intrinsics.areEqual(description, that.description)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String nameValue = name;
        int hash;
        if(nameValue != null) {
            hash = nameValue.hashCode();
        } else {
            hash = 0;
        }

        // The hash is 31 times the name's hash plus the description's hash, so swapping the two
        // generally changes it; e.g. hashes 2 and 3 give 65, and swapped they give 95.
        int result = 31 * hash;
        String descriptionValue = description;
        int descriptionHash = 0;
        if(descriptionValue != null) {
            descriptionHash = descriptionValue.hashCode();
        }

        return result + descriptionHash;
    }

    @Override
    public String toString() {
        return "Association(name=" + name + ", description=" + description + ")";
    }
}
