/*
 * Identifies one document by a file name plus a separate name meant for display. The value is
 * compared and hashed on both strings.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Document {

    @NotNull
    private final String filename;
    @NotNull
    private final String displayName;

    @NotNull
    public final String getFilename() {
        return this.filename;
    }

    @NotNull
    public final String getDisplayName() {
        return this.displayName;
    }

    public Document(@NotNull String filename, @NotNull String displayName) {
        Intrinsics.checkParameterIsNotNull(filename, "filename");
        // Both names are required; a null for either throws before anything is stored.
        Intrinsics.checkParameterIsNotNull(displayName, "displayName");
        this.filename = filename;
        this.displayName = displayName;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof Document) {
                Document other = (Document)o;
                // Two entries for the same file but with different display names are not equal.
                if(Intrinsics.areEqual(this.filename, other.filename) && Intrinsics.areEqual(this.displayName, other.displayName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String value = this.filename;
        // Computes filename hash * 31 + displayName hash, consistent with equals comparing exactly
        // these two fields.
        int result = (value != null?value.hashCode():0) * 31;
        value = this.displayName;
        return result + (value != null?value.hashCode():0);
    }

    @Override
    @NotNull
    public String toString() {
        return "Document(filename=" + this.filename + ", displayName=" + this.displayName + ")";
    }
}
