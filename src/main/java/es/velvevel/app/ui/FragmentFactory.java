/*
 * Builds a PdfViewerFragment whose argument Bundle holds the file's absolute path under
 * ARG_FILE_PATH and, only when a title is given, the title under ARG_TITLE; a null file throws.
 */
package es.velvevel.app.ui;

import android.os.Bundle;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentFactory {
    public static final PdfViewerFragment newInstance(CharSequence title, File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        PdfViewerFragment fragment = new PdfViewerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_FILE_PATH", file.getAbsolutePath());
        if (title != null) {
            bundle.putCharSequence("ARG_TITLE", title);
        }
        fragment.setArguments(bundle);
        return fragment;
    }
}
