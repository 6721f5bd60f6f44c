// Stand-in for the AndroidPdfViewer library (com.github.barteksc:android-pdf-viewer, not served
// here): it opens the file and checks it is a PDF, but draws no pages.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
