/*
 * Groups the associations of one school under that school's name as an immutable pair. Both the
 * name and the list are required and non-null. The list is stored as the reference passed in, so
 * changes made to it later show through getAssociations and alter equals and hashCode.
 */
package es.velvevel.app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SchoolAssociations {

    private final String schoolName;
    private final List<Association> associations;

    public SchoolAssociations(String schoolName, List<Association> associations) {
        Intrinsics.checkParameterIsNotNull(schoolName, "schoolName");
        Intrinsics.checkParameterIsNotNull(associations, "associations");
        this.schoolName = schoolName;
        this.associations = associations;
    }

    public final String getSchoolName() {
        return schoolName;
    }

    public final List<Association> getAssociations() {
        return associations;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(other instanceof SchoolAssociations) {
            SchoolAssociations that = (SchoolAssociations)other;
            // The lists are equal only if they have the same length and pairwise equal Association
            // entries in the same order.
            if(Intrinsics.areEqual(schoolName, that.schoolName) && Intrinsics.areEqual(associations, that.associations)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String schoolNameValue = schoolName;
        int hash;
        if(schoolNameValue != null) {
            hash = schoolNameValue.hashCode();
        } else {
            hash = 0;
        }

        // The hash is 31 times the name's hash plus the list's hash. An empty list hashes to 1, as
        // the List contract defines.
        int result = 31 * hash;
        List<Association> associationsValue = associations;
        int associationsHash = 0;
        if(associationsValue != null) {
            associationsHash = associationsValue.hashCode();
        }

        return result + associationsHash;
    }

    @Override
    public String toString() {
        return "SchoolAssociations(schoolName=" + schoolName + ", associations=" + associations + ")";
    }
}
