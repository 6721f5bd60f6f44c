package es.velvevel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has two variants, one holding a name and a url, the other a name only. Neither defines equals,
 * so items compare by identity.
 */
public abstract class LinkItem {
    private LinkItem() {
    }

    public LinkItem(DefaultConstructorMarker marker) {
        this();
    }

    public static final class NamedLinkItem extends LinkItem {
        private final String name;
        private final String url;

        public final String getName() {
            return this.name;
        }

        public NamedLinkItem(String name, String url) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(url, "url");
            this.name = name;
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }
    }

    public static final class NameOnlyItem extends LinkItem {
        private final String name;

        public final String getName() {
            return this.name;
        }

        public NameOnlyItem(String name) {
            super((DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }
    }
}
