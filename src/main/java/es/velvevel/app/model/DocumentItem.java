/*
 * Rows of a document list under a closed base type: a section title, or a link carrying a
 * document's name and its display name. The private base constructor keeps these two nested
 * classes as the only subtypes, so consumers can branch on them exhaustively. Neither overrides
 * equals, so instances compare by identity.
 */
package es.velvevel.app.model;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public abstract class DocumentItem {

    private DocumentItem(){

    }

    public static final class DocumentSectionTitle extends DocumentItem{
        @NotNull
        private final String sectionTitle;

        @NotNull
        public final String getSectionTitle() {
            return this.sectionTitle;
        }

        public DocumentSectionTitle(@NotNull String sectionTitle) {
            Intrinsics.checkParameterIsNotNull(sectionTitle, "sectionTitle");
            this.sectionTitle = sectionTitle;
        }
    }

    public static final class DocumentLink extends DocumentItem{
        @NotNull
        private final String documentName;
        @NotNull
        private final String documentDisplayName;

        @NotNull
        public final String getDocumentName() {
            return this.documentName;
        }

        @NotNull
        public final String getDocumentDisplayName() {
            return this.documentDisplayName;
        }

        public DocumentLink(@NotNull String documentName, @NotNull String documentDisplayName) {
            Intrinsics.checkParameterIsNotNull(documentName, "documentName");
            // The display name is checked as well as the name, so a link always carries text to
            // show.
            Intrinsics.checkParameterIsNotNull(documentDisplayName, "documentDisplayName");
            this.documentName = documentName;
            this.documentDisplayName = documentDisplayName;
        }
    }
}
