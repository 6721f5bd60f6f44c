/*
 * Names a category and holds its documents in order. Equality compares the name and every Document
 * pairwise, so identical document lists under different names are different categories.
 */
package es.velvevel.app.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DocumentsCategory {

    @NotNull
    private final String categoryName;
    @NotNull
    private final List<Document> documents;


    @NotNull
    public final String getCategoryName() {
        return this.categoryName;
    }

    @NotNull
    public final List<Document> getDocuments() {
        return this.documents;
    }

    public DocumentsCategory(@NotNull String categoryName, @NotNull List<Document> documents) {
        Intrinsics.checkParameterIsNotNull(categoryName, "categoryName");
        Intrinsics.checkParameterIsNotNull(documents, "documents");
        this.categoryName = categoryName;
        // The list is stored as the reference passed in. Edits made later through that reference
        // change what getDocuments returns and how the category hashes.
        this.documents= documents;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if(this != o) {
            if(o instanceof DocumentsCategory) {
                DocumentsCategory other = (DocumentsCategory)o;
                // Order counts: the same documents listed in another order make the categories
                // unequal.
                if(Intrinsics.areEqual(this.categoryName, other.categoryName) && Intrinsics.areEqual(this.documents, other.documents)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String nameValue = this.categoryName;
        // The name hash times 31, plus the list hash. The list hash follows Document.hashCode for
        // each element, so a category holding no documents contributes a list hash of 1.
        int result = (nameValue != null?nameValue.hashCode():0) * 31;
        List<Document> documentList = this.documents;
        return result + (documentList != null?documentList.hashCode():0);
    }

    @Override
    @NotNull
    public String toString() {
        return "DocumentsCategory(categoryName=" + this.categoryName + ", documents=" + this.documents + ")";
    }
}
