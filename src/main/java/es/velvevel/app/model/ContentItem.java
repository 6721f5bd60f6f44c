package es.velvevel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Neither the base nor the variants define equals, so items compare by identity.
 */
public abstract class ContentItem {
    private ContentItem() {
    }

    public ContentItem(DefaultConstructorMarker marker) {
        this();
    }

    public static final class TextItem extends ContentItem {
        private final String description;

        public final String getDescription() {
            return this.description;
        }

        public TextItem(String description) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }
    }

    public static final class DetailItem extends ContentItem {
        private final String name;
        private final String description;
        /**
         * text and expanded are the only mutable fields. Name and description are fixed at
         * construction.
         */
        private CharSequence text;
        private boolean expanded;

        public final String getName() {
            return this.name;
        }

        public final void setText(CharSequence text) {
            this.text = text;
        }

        public final void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        public final String getDescription() {
            return this.description;
        }

        public final CharSequence getText() {
            return this.text;
        }

        // Default-arguments constructor: bit 4 of the mask clears the text, bit 8 collapses the item.
        public DetailItem(String name, String description, CharSequence text, boolean expanded, int mask, DefaultConstructorMarker marker) {
            // Example: mask 12 sets both bits and yields a null text and a collapsed item,
            // whatever was passed in.
            this(name, description, (mask & 4) != 0 ? (CharSequence)null : text, (mask & 8) != 0 ? false : expanded);
        }

        public final boolean isExpanded() {
            return this.expanded;
        }

        public DetailItem(String name, String description, CharSequence text, boolean expanded) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(description, "description");
            this.name = name;
            this.description = description;
            // text is not passed to Intrinsics.checkNotNullParameter, so it may start out null.
            this.text = text;
            this.expanded = expanded;
        }
    }

    public static final class HeaderItem extends ContentItem {
        private final String title;

        public final String getTitle() {
            return this.title;
        }

        public HeaderItem(String title) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
        }
    }
}
