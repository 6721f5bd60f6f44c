package es.velvevel.app.model;

import c.e.b.g;
import c.e.b.j;

import java.util.List;

/**
 * Has no equals or hashCode, so sections compare by identity. Both subclasses pass null as the
 * second argument.
 */
public abstract class Section {
    private final String title;

    public final String getTitle() {
        return this.title;
    }

    private Section(String title) {
        this.title = title;
    }

    public Section(String title, g marker) {
        this(title);
    }

    public static final class LibrariesSection extends Section {
        private final List<Library> libraries;

        public final List<Library> getLibraries() {
            return this.libraries;
        }

        public LibrariesSection(String title, List<Library> libraries) {
            super(title, (g)null);
            j.b(title, "title");
            j.b(libraries, "libraries");
            // The list reference is kept as given, so later changes to that list show through
            // getLibraries.
            this.libraries = libraries;
        }
    }

    public static final class TextSection extends Section {
        private final String description;

        public final String getDescription() {
            return this.description;
        }

        public TextSection(String title, String description) {
            super(title, (g)null);
            j.b(title, "title");
            j.b(description, "description");
            this.description = description;
        }
    }
}
