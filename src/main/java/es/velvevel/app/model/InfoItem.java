/*
 * Rows of an information list in three kinds: a title, a description, and a member entry with a
 * name and a center. The base constructor is private, so these nested classes are its only
 * subtypes. Every string is checked non-null at construction and none has a setter, so items are
 * fixed once built. None overrides equals, so items compare by identity.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class InfoItem {

    private InfoItem(){

    }

    public static final class TitleItem extends InfoItem{
        @NotNull
        private final String title;

        public TitleItem(@NotNull String title) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            this.title = title;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

    }

    public static final class DescriptionItem extends InfoItem{
        @NotNull
        private final String description;

        public DescriptionItem(@NotNull String description) {
            Intrinsics.checkParameterIsNotNull(description, "description");
            this.description = description;
        }

        @NotNull
        public final String getDescription() {
            return this.description;
        }




    }

    public static final class MemberItem extends InfoItem{
        @NotNull
        private final String memberName;
        @NotNull
        private final String memberCenter;


        /**
         * Both name and center are required; a null in either throws before assignment.
         */
        public MemberItem(@NotNull String memberName, @NotNull String memberCenter) {
            Intrinsics.checkParameterIsNotNull(memberName, "memberName");
            Intrinsics.checkParameterIsNotNull(memberCenter, "memberCenter");
            this.memberName = memberName;
            this.memberCenter = memberCenter;
        }

        @NotNull
        public final String getMemberName() {
            return this.memberName;
        }

        @NotNull
        public final String getMemberCenter() {
            return this.memberCenter;
        }

    }
}
