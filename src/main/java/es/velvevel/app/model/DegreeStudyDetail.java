/*
 * One key-value text pair within a degree study's details, compared and hashed on both strings.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DegreeStudyDetail {
    @NotNull
    private final String key;
    @NotNull
    private final String value;

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /**
     * No null check runs here, so a null key or value can be stored. equals and hashCode still
     * cope through their null-safe branches.
     */
    public DegreeStudyDetail(@NotNull String key, @NotNull String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this != other) {
            if(other instanceof DegreeStudyDetail) {
                DegreeStudyDetail detail = (DegreeStudyDetail)other;
                if(Intrinsics.areEqual(this.key, detail.key) && Intrinsics.areEqual(this.value, detail.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.key;
        // The key hash is multiplied by 31 and the value hash added, so swapping key and value
        // changes the hash. ("a", "b") gives 97 * 31 + 98 = 3105, while ("b", "a") gives 98 * 31 +
        // 97 = 3135.
        int result = (text != null?text.hashCode():0) * 31;
        text = this.value;
        return result + (text != null?text.hashCode():0);
    }

    @Override
    @NotNull
    public String toString() {
        return "DegreeStudyDetailValue(key=" + this.key + ", value=" + this.value + ")";
    }
}
