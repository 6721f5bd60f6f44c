/*
 * Titled sections of two kinds, free text or a list of members, with the title stored once in the
 * base class. Each subclass adds its own payload and checks for nulls itself.
 */
package es.velvevel.app.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class SectionItem {

    @NotNull
    private final String title;

    private SectionItem(@NotNull String title){
        // No null check happens here. The subclasses check the title right after this constructor
        // returns.
        this.title = title;
    }

    // Called by the subclasses; the marker is always null
    public SectionItem(String title, DefaultConstructorMarker marker){
        this(title);
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public static final class TextSection extends SectionItem{
        @NotNull
        private final String description;

        public TextSection(@NotNull String title, @NotNull String description){
            // Java requires the super call first, so the title is stored before it is checked. A
            // null title still makes the constructor throw, so no object reaches the caller.
            super(title,null);
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(description, "description");
            this.description = description;
        }
        @NotNull
        public final String getDescription() {
            return description;
        }
    }

    public static final class MemberSection extends SectionItem{
        @NotNull
        private final List<Member> members;

        public MemberSection(@NotNull String title, @NotNull List<Member> members){
            super(title,null);
            Intrinsics.checkParameterIsNotNull(title, "title");
            Intrinsics.checkParameterIsNotNull(members, "members");
            // The members list is kept as the reference passed in, so later changes to it show
            // through getMembers.
            this.members = members;
        }

        @NotNull
        public final List<Member> getMembers() {
            return members;
        }
    }
}
