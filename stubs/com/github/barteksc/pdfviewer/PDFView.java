// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer): loads a PDF file, counts its pages and shows the first one plainly.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * fromFile(file)...load() reads the file after the current message: the page count comes from Android's
 * PdfRenderer, or, where that gives none, from the page objects written in the file. Then onLoad hears the
 * count and onPageChange the default page. A file that cannot be read or is no PDF goes to onError, or,
 * where none is set, to onPageError (page 0). The default page is drawn fitted to the width where PdfRenderer can render it, else a plain page.
 */
public class PDFView extends View {

    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![s\\w])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap pageBitmap;
    private int pageCount;
    private int currentPage;
    private String fileName;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    private void open(final Configurator c) {
        // Posting to the main looper delays the work, but the file is still read and rendered on
        // the main thread. The library decodes in a background task.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int count;
                try {
                    count = countPages(c.file);
                } catch (IOException e) {
                    if (c.onErrorListener != null) {
                        c.onErrorListener.onError(e);
                    } else if (c.onPageErrorListener != null) {
                        c.onPageErrorListener.onPageError(0, e);
                    }
                    return;
                }
                pageCount = count;
                currentPage = Math.max(0, Math.min(c.defaultPage, count - 1));
                fileName = c.file.getName();
                // Only the default page is rendered. The library lays out every page for
                // scrolling, swiping and zoom.
                pageBitmap = render(c.file, currentPage);
                invalidate();
                if (c.onLoadCompleteListener != null) {
                    c.onLoadCompleteListener.loadComplete(count);
                }
                if (c.onPageChangeListener != null) {
                    c.onPageChangeListener.onPageChanged(currentPage, count);
                }
            }
        });
    }

    private static int countPages(File file) throws IOException {
        if (file == null || !file.canRead()) {
            throw new IOException("Cannot read " + file);
        }
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            if (renderer.getPageCount() > 0) {
                return renderer.getPageCount();
            }
        } catch (Throwable ignored) {
            // No renderer here (or it refused the file): count the page objects below.
        }
        byte[] bytes;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            bytes = new byte[(int) in.length()];
            in.readFully(bytes);
        }
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF")) {
            throw new IOException("Not a PDF file: " + file);
        }
        Matcher m = PAGE_OBJECT.matcher(text);
        int count = 0;
        while (m.find()) {
            count++;
        }
        return Math.max(1, count);
    }

    private Bitmap render(File file, int page) {
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd)) {
            if (page >= renderer.getPageCount()) {
                return null;
            }
            try (PdfRenderer.Page p = renderer.openPage(page)) {
                int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                int height = Math.max(1, (int) ((long) width * p.getHeight() / Math.max(1, p.getWidth())));
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            }
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        canvas.drawColor(0xFFEEEEEE);
        if (pageBitmap != null) {
            float scale = getWidth() / (float) pageBitmap.getWidth();
            Rect dst = new Rect(0, 0, getWidth(), (int) (pageBitmap.getHeight() * scale));
            canvas.drawBitmap(pageBitmap, null, dst, null);
        } else {
            paint.setColor(Color.WHITE);
            canvas.drawRect(0, 0, getWidth(), getWidth() * 1.414f, paint);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
            canvas.drawText(fileName + " (" + (currentPage + 1) + "/" + pageCount + ")", 16, 40, paint);
        }
    }

    /** What to load and who to tell; load() starts it. */
    public class Configurator {

        private final File file;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageErrorListener onPageErrorListener;
        private OnErrorListener onErrorListener;
        /**
         * annotationRendering, pageFitPolicy and spacing are stored but never read, while the
         * library applies all three. Here the page is always fitted to the view width, and spacing
         * has nothing to act on with one page shown.
         */
        private boolean annotationRendering;
        private FitPolicy pageFitPolicy = FitPolicy.WIDTH;
        private int spacing;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            onPageErrorListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            this.pageFitPolicy = pageFitPolicy;
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public void load() {
            open(this);
        }
    }
}
