package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Compares name first, then description.
 */
public final class Library {
    private final String name;
    private final String description;

    public final String getName() {
        return this.name;
    }

    public Library(String name, String description) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.name = name;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            compare: {
                if (other instanceof Library) {
                    Library library = (Library)other;
                    if (Intrinsics.areEqual((Object) this.name, (Object) library.name) && Intrinsics.areEqual((Object) this.description, (Object) library.description)) {
                        break compare;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.name;
        // Example: name "a" and description "b" give 97 * 31 + 98 = 3105. A null field adds 0.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.description;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Library(name=" + this.name + ", description=" + this.description + ")";
    }
}
