/*
 * Ties a DocumentType value to the document categories under it. The pair serves as a value whose
 * equality and hash cover both fields. The categories list is kept as passed, so its later
 * contents decide equality.
 */
package es.velvevel.app.model;

import es.velvevel.app.alerts.presenter.sections.DocumentType;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocumentsSection {
    @NotNull
    private final DocumentType section;
    @NotNull
    private final List<DocumentsCategory> categories;

    @NotNull
    public final DocumentType getSection() {
        return this.section;
    }

    @NotNull
    public final List<DocumentsCategory> getCategories() {
        return this.categories;
    }

    public DocumentsSection(@NotNull DocumentType section, @NotNull List<DocumentsCategory> categories) {
        Intrinsics.checkParameterIsNotNull(section, "section");
        Intrinsics.checkParameterIsNotNull(categories, "categories");
        // Stores the DocumentType and the same list reference; neither may be null, or
        // construction throws first.
        this.section = section;
        this.categories= categories;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof DocumentsSection) {
                DocumentsSection other = (DocumentsSection)o;
                // The section is compared through its own equals, and the categories are compared
                // in order through DocumentsCategory.equals.
                if(Intrinsics.areEqual(this.section, other.section) && Intrinsics.areEqual(this.categories, other.categories)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DocumentType sectionValue = this.section;
        // Hashes the DocumentType value times 31 plus the list hash, using 0 for a null field, in
        // the same field order that equals checks.
        int result = (sectionValue != null?sectionValue.hashCode():0) * 31;
        List<DocumentsCategory> categoryList = this.categories;
        return result + (categoryList != null?categoryList.hashCode():0);
    }

    @Override
    @NotNull
    public String toString() {
        return "DocumentsSection(section=" + this.section + ", categories=" + this.categories + ")";
    }
}
