package es.velvevel.app.model;

import c.e.b.g;
import c.e.b.j;

/**
 * Has two variants, one holding a name and a url, the other a name only. Neither defines equals,
 * so items compare by identity.
 */
public abstract class LinkItem {
    private LinkItem() {
    }

    public LinkItem(g marker) {
        this();
    }

    public static final class NamedLinkItem extends LinkItem {
        private final String name;
        private final String url;

        public final String getName() {
            return this.name;
        }

        public NamedLinkItem(String name, String url) {
            super((g)null);
            j.b(name, "name");
            j.b(url, "url");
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
            super((g)null);
            j.b(name, "name");
            this.name = name;
        }
    }
}
