// Stand-in for the AndroidPdfViewer library (com.github.barteksc:android-pdf-viewer, not served
// here): it opens the file and checks it is a PDF, but draws no pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No pages are drawn, so the quality changes nothing. */
    public void useBestQuality(boolean bestQuality) {
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public final class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        /**
         * Reads the file: a missing or unreadable file, or one that is no PDF with pages, goes to
         * the error listener; else the load listener gets the page count.
         */
        public void load() {
            int pages;
            try {
                // load() checks the file and calls a listener before returning, on the calling
                // thread. AndroidPdfViewer instead decodes and renders the document in the
                // background. Here the page count comes from counting "/Type /Page" entries in the
                // raw bytes.
                String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
                if (!content.startsWith("%PDF-")) {
                    throw new IOException("Not a PDF file: " + file);
                }
                pages = 0;
                Matcher matcher = PAGE.matcher(content);
                while (matcher.find()) {
                    pages++;
                }
                if (pages == 0) {
                    throw new IOException("No pages in " + file);
                }
            } catch (IOException e) {
                if (onError != null) {
                    onError.onError(e);
                }
                return;
            }
            if (onLoad != null) {
                onLoad.loadComplete(pages);
            }
        }
    }
}
