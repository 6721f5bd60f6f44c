/*
 * Builds section fragments whose only argument is the ordinal of a DocumentType, which the
 * receiving fragment maps back to a constant through DocumentType.values().
 */
package es.velvevel.app.ui.home.documents;

import android.os.Bundle;

import es.velvevel.app.alerts.presenter.sections.DocumentType;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsSectionFactoryKt {

    public static final DocumentsSectionFragment createSectionFragment(DocumentType section) {
        Intrinsics.checkParameterIsNotNull(section, "section");
        DocumentsSectionFragment fragment = new DocumentsSectionFragment();
        Bundle arguments = new Bundle();
        // The key and the ordinal must match what DocumentsSectionFragment reads, so reordering
        // the DocumentType constants changes which section a stored argument resolves to.
        arguments.putInt("ARG_SECTION_ID", section.ordinal());
        fragment.setArguments(arguments);
        return fragment;
    }

    public static final DocumentsSection createSelectedSectionFragment(DocumentType section) {
        Intrinsics.checkParameterIsNotNull(section, "section");
        DocumentsSection fragment = new DocumentsSection();
        Bundle arguments = new Bundle();
        // This builder uses a different key from createSectionFragment, so the two are not
        // interchangeable.
        arguments.putInt("ARG_SELECTED_SECTION", section.ordinal());
        fragment.setArguments(arguments);
        return fragment;
    }
}
