/*
 * Pairs a section title with the degree studies listed under it. Equality and hashing compare the
 * title and the list contents element by element. The list is kept as the reference passed in, so
 * changes made through that list show through getStudies.
 */
package es.velvevel.app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DegreeStudiesSection {

    @NotNull
    private final String title;
    @NotNull
    private final List<DegreeStudy> studies;

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final List<DegreeStudy> getStudies() {
        return this.studies;
    }

    public DegreeStudiesSection(@NotNull String title, @NotNull List<DegreeStudy> studies) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(studies, "studies");
        this.title = title;
        // The same list object the caller passed is stored. Altering it later changes this
        // section's equals and hashCode results.
        this.studies= studies;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof DegreeStudiesSection) {
                DegreeStudiesSection other = (DegreeStudiesSection)o;
                // List equality is ordered and uses DegreeStudy.equals, so the same studies in a
                // different order make two sections unequal.
                if(Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.studies, other.studies)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String titleValue = this.title;
        // The title hash is multiplied by 31 and the list hash added. Because the list hash
        // follows its elements, a section used as a hash key must keep its list unchanged.
        int result = (titleValue != null?titleValue.hashCode():0) * 31;
        List<DegreeStudy> studyList = this.studies;
        return result + (studyList != null?studyList.hashCode():0);
    }

    @Override
    @NotNull
    public String toString() {
        return "DegreeStudiesSection(title=" + this.title + ", studies=" + this.studies + ")";
    }
}
