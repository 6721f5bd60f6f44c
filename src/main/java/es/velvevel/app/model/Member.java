/*
 * One member, identified by a name and a school. Members are compared and hashed on both strings,
 * so the same name at two schools gives two distinct members.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Member {
    @NotNull
    private final String name;
    @NotNull
    private final String school;

    public Member(@NotNull String name, @NotNull String school) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(school, "school");
        this.name = name;
        this.school = school;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final String getSchool() {
        return school;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof Member) {
                Member other = (Member)o;
                // areEqual is null-safe; both fields must match for members to be equal.
                if(Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.school, other.school)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.name;
        // The name hash times 31, plus the school hash, matching the two fields that equals
        // compares.
        int result = (value != null?value.hashCode():0) * 31;
        value = this.school;
        return result + (value != null?value.hashCode():0);
    }

    @Override
    @NotNull
    public String toString() {
        return "VELVEVELMember(name=" + this.name + ", school=" + this.school + ")";
    }
}
