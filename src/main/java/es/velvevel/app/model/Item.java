/*
 * Defines list entries of two kinds. One is a header row holding only a title. The other is a
 * detail row with a name, a description, an optional subtitle and an expanded flag that can be
 * toggled. Neither kind overrides equals or hashCode, so entries compare by identity, and toggling
 * expanded or replacing the subtitle does not affect lookups.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Item {

    /**
     * Private, so it is reached only through the marker constructor below, whose argument is not
     * read; both nested kinds pass null.
     */
    private Item() {
    }

    public Item(DefaultConstructorMarker marker) {
        this();
    }

    public static final class TitleItem extends Item {

        private final String title;

        public TitleItem(String title) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkParameterIsNotNull(title, "title");
            this.title = title;
        }

        public final String getTitle() {
            return title;
        }
    }

    public static final class DetailItem extends Item {

        private final String name;
        private final String description;
        private CharSequence subtitle;
        private boolean expanded;

        public DetailItem(String name, String description, CharSequence subtitle, boolean expanded) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(description, "description");
            this.name = name;
            this.description = description;
            this.subtitle = subtitle;
            this.expanded = expanded;
        }

        // Default-argument constructor: bits set in mask replace the matching arguments with their defaults.
        public DetailItem(String name, String description, CharSequence subtitle, boolean expanded, int mask, DefaultConstructorMarker marker) {
            // Bit 4 covers the subtitle and bit 8 the expanded flag. For example, mask 12 gives a
            // null subtitle and expanded false, while mask 8 keeps the subtitle and only defaults
            // the flag.
            this(name, description,
                    (mask & 4) != 0 ? null : subtitle,
                    (mask & 8) != 0 ? false : expanded);
        }

        public final String getName() {
            return name;
        }

        public final String getDescription() {
            return description;
        }

        public final CharSequence getSubtitle() {
            return subtitle;
        }

        public final void setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
        }

        public final boolean isExpanded() {
            return expanded;
        }

        public final void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }
    }
}
