/*
 * Names a degree study plan and holds its content as an ordered list of plan items. Each item is a
 * PlanKey or a PlanValue, the only PlanItem subtypes. Equality and hashing cover both the name and
 * the list.
 */
package es.velvevel.app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DegreeStudyPlan {
    @NotNull
    private final String name;
    @NotNull
    private final List<PlanItem> content;

    public DegreeStudyPlan(@NotNull String name, @NotNull List<? extends PlanItem> content) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.name = name;
        // The raw cast lets a list typed with any PlanItem subtype be held as List<PlanItem>. No
        // copy is made; the same list object is kept.
        this.content = (List)content;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final List<PlanItem> getContent() {
        return this.content;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof DegreeStudyPlan) {
                DegreeStudyPlan other = (DegreeStudyPlan)o;
                // Lists match only item by item in order. The PlanItem subclasses define no
                // equals, so items compare by identity, and two plans built from separately
                // created items are unequal.
                if(Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.content, other.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String nameValue = this.name;
        int result = (nameValue != null?nameValue.hashCode():0) * 31;
        List<PlanItem> contentList = this.content;
        return result + (contentList != null?contentList.hashCode():0);
    }

    @Override
    @NotNull
    public String toString() {
        return "DegreeStudyPlanDetailViewModel(name=" + this.name + ", content=" + this.content + ")";
    }
}
