package es.velvevel.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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

    public Section(String title, DefaultConstructorMarker marker) {
        this(title);
    }

    public static final class LibrariesSection extends Section {
        private final List<Library> libraries;

        public final List<Library> getLibraries() {
            return this.libraries;
        }

        public LibrariesSection(String title, List<Library> libraries) {
            super(title, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(libraries, "libraries");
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
            super(title, (DefaultConstructorMarker)null);
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            this.description = description;
        }
    }
}
