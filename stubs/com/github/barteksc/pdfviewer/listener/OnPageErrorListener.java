// Stand-in for AndroidPdfViewer's OnPageErrorListener (com.github.barteksc.pdfviewer.listener): told when a page (or here the document) cannot be shown.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {

    void onPageError(int page, Throwable t);
}
