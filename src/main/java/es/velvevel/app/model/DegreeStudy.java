/*
 * Describes one degree study by an identifier, a display name and an ordered list of key-value
 * details. equals and hashCode compare all three fields, the details through
 * DegreeStudyDetail.equals. Two studies sharing an id but holding different content are therefore
 * different values.
 */
package es.velvevel.app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DegreeStudy {
    @NotNull
    private final String id;
    @NotNull
    private final String name;
    @NotNull
    private final List<DegreeStudyDetail> content;

    public DegreeStudy(@NotNull String id, @NotNull String name, @NotNull List<DegreeStudyDetail> content){
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(content, "content");
        this.id = id;
        this.name = name;
        // The content list is stored as passed, not copied. Later edits by whoever holds that list
        // are visible through getContent.
        this.content = content;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final List<DegreeStudyDetail> getContent() {
        return this.content;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof DegreeStudy) {
                DegreeStudy other = (DegreeStudy)o;
                // Detail order matters, because list equality compares entries position by
                // position.
                if(Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.name, other.name)
                        && Intrinsics.areEqual(this.content, other.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.id;
        // Computes (idHash * 31 + nameHash) * 31 + contentHash, with 0 for null. For id hash 1,
        // name hash 2 and an empty list (hash 1), that gives (31 + 2) * 31 + 1 = 1024.
        int result = (value != null?value.hashCode():0) * 31;
        value = this.name;
        result = (result + (value != null?value.hashCode():0)) * 31;
        List<DegreeStudyDetail> contentList = this.content;
        return result + (contentList != null?contentList.hashCode():0);
    }

    @Override
    @NotNull
    public String toString() {
        return "DegreeStudy(id=" + this.id + ", name=" + this.name + ", content=" + this.content + ")";
    }
}
