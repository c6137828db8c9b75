/*
 * Turns documents into PDF files, one per Entity, and reports progress through a callback. convert
 * maps each Document to an Entity that holds its pages' mixed image paths and the document's
 * password, margin, orientation and author-mark settings. processDocument runs performExport for
 * each entity and then postProcess, which turns the written path into a PdfInfo. performExport
 * reads each image through LocalStorageManager, so that singleton must already be created; it adds
 * one page per image and draws the optional author-mark and watermark overlays on it.
 * countPdfExport is shared instance state that processDocument resets and that each image
 * increments across all entities.
 */
package com.example.test.Model.core;

import A7.a_2;
import A7.c_2;

import B7.g_2;

import app.crop.ImageProcessor;

import D7.h_2;

import layout.PageLayout;

import fonts.FontLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import app.push.MultiPurposeHelper;

import com.example.test.Model.PDFSettings;
import com.example.test.Model.entities.Document;
import com.example.test.Model.entities.Page;

import i1.l;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.Analytics;

public class PdfExporter {
    public static final PdfSize A0;
    public static final PdfSize A1;
    public static final PdfSize A2;
    public static final PdfSize A3;
    public static final PdfSize A4;
    public static final PdfSize A5;
    public static final PdfSize A6;
    public static final PdfSize LEGAL;
    public static final PdfSize LETTER;
    private static final String TAG = "PdfExporter";
    /**
     * Running count of processed images across every entity in one processDocument call, sent to
     * onPdfExportingUpdate.
     */
    private int countPdfExport;
    private PdfExportCallback callback;
    private Context context;
    private DocumentManager mDocumentManager;
    /**
     * Null or empty means no watermark is drawn.
     */
    private String watermarkText;

    public static class Entity {
        private boolean mAuthorMark = false;
        private boolean mEnableMargin = false;
        public List<String> mFileList = new ArrayList<>();
        public String mName;
        /**
         * When null, the page layout keeps the orientation set by its constructor.
         */
        private PDFSettings.PageOrientation mPageOrientation = null;
        /**
         * An empty password leaves the PDF unprotected.
         */
        private String mPassword = "";

        public Entity(String name, List<String> files) {
            this.mFileList.addAll(files);
            this.mName = name;
        }

        public PDFSettings.PageOrientation getPageOrientation() {
            return this.mPageOrientation;
        }

        public String getPassword() {
            return this.mPassword;
        }

        public boolean isAuthorMark() {
            return this.mAuthorMark;
        }

        public boolean isEnableMargin() {
            return this.mEnableMargin;
        }

        public void setAuthorMark(boolean authorMark) {
            this.mAuthorMark = authorMark;
        }

        public void setEnableMargin(boolean enableMargin) {
            this.mEnableMargin = enableMargin;
        }

        public void setPageOrientation(PDFSettings.PageOrientation pageOrientation) {
            this.mPageOrientation = pageOrientation;
        }

        public void setPassword(String password) {
            this.mPassword = password;
        }
    }

    /**
     * Calls arrive in this order: started once with the total image count, an update after each
     * image with the running count, failed for each entity with no output file (the path may be
     * null), and success once at the end listing only the PDFs that were written.
     */
    public interface PdfExportCallback {
        void onPdfExportFailed(String path);

        void onPdfExportStarted(int total);

        void onPdfExportSuccess(List<PdfInfo> list);

        void onPdfExportingUpdate(int progress);
    }

    public static class PdfInfo {
        private String name;
        private String path;
        private long size;

        public String getName() {
            return this.name;
        }

        public String getPath() {
            return this.path;
        }

        public long getSize() {
            return this.size;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }

    public static class PdfSize {
        public String name;
        public float height;
        public float width;

        /**
         * Width comes before height, matching the g() and a() order used in the static block.
         */
        public PdfSize(String name, float width, float height) {
            this.name = name;
            this.width = width;
            this.height = height;
        }
    }

    static {
        // Each named size takes its width from g() and its height from a() of the matching g_2
        // constant.
        g_2 a0 = g_2.A;
        A0 = new PdfSize("A0", a0.g(), a0.a());
        g_2 a1 = g_2.B;
        A1 = new PdfSize("A1", a1.g(), a1.a());
        g_2 a2 = g_2.C;
        A2 = new PdfSize("A2", a2.g(), a2.a());
        g_2 a3 = g_2.D;
        A3 = new PdfSize("A3", a3.g(), a3.a());
        g_2 a4 = g_2.E;
        A4 = new PdfSize("A4", a4.g(), a4.a());
        g_2 a5 = g_2.F;
        A5 = new PdfSize("A5", a5.g(), a5.a());
        g_2 a6 = g_2.G;
        A6 = new PdfSize("A6", a6.g(), a6.a());
        g_2 legal = g_2.z;
        LEGAL = new PdfSize("Legal", legal.g(), legal.a());
        g_2 letter = g_2.y;
        LETTER = new PdfSize("Letter", letter.g(), letter.a());
    }

    public PdfExporter(Context context, PdfExportCallback pdfExportCallback) {
        this.callback = pdfExportCallback;
        this.context = context;
        // Used by convert to load each document's pages.
        this.mDocumentManager = new DocumentManager(context);
    }

    private int countFiles(List<Entity> list) {
        Iterator<Entity> it = list.iterator();
        int count = 0;
        while (it.hasNext()) {
            // Example: entities with 3 and 5 images give 8, the total passed to
            // onPdfExportStarted.
            count += it.next().mFileList.size();
        }
        return count;
    }

    private Bitmap createAuthorTextBitmap(Context context, int bitmapWidth) {
        Paint paint = new Paint();
        paint.setFlags(1);
        Typeface loadFont = FontLoader.loadFont(context, 2131296257);
        paint.setTextSize(12.0f);
        paint.setTypeface(loadFont);
        paint.setColor(Color.parseColor("#555555"));
        Rect rect = new Rect();
        paint.setTextAlign(Paint.Align.LEFT);
        // Measures all 21 characters of the mark text; the bitmap is that text height plus 6 dp
        // tall.
        paint.getTextBounds("Scanned by CamScanner", 0, 21, rect);
        int dpToPx = (int) Analytics.dpToPx(6.0f, context);
        Bitmap createBitmap = Bitmap.createBitmap(bitmapWidth, rect.height() + dpToPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        // Reuses rect to get the canvas size, which overwrites the text bounds, so the text is
        // measured again below.
        canvas.getClipBounds(rect);
        int height = rect.height();
        int width = rect.width();
        paint.getTextBounds("Scanned by CamScanner", 0, 21, rect);
        // Right-align the text with a 15dp end margin and center it vertically
        int textOffset = width - rect.width();
        int left = rect.left;
        // Example: a 600 px canvas, 150 px of text, rect.left 1 and 15 dp equal to 45 px give x =
        // 600 - 150 - 1 - 45 = 404.
        canvas.drawText("Scanned by CamScanner", (float) (textOffset - left) - Analytics.dpToPx(15.0f, context), (((float) rect.height()) / 2.0f) + (((float) height) / 2.0f) - ((float) rect.bottom), paint);
        return createBitmap;
    }

    public static List<PdfSize> getDefaultPdfSizeList() {
        // Builds a new list on each call, with Letter placed before Legal.
        ArrayList<PdfSize> arrayList = new ArrayList<>();
        arrayList.add(A0);
        arrayList.add(A1);
        arrayList.add(A2);
        arrayList.add(A3);
        arrayList.add(A4);
        arrayList.add(A5);
        arrayList.add(A6);
        arrayList.add(LETTER);
        arrayList.add(LEGAL);
        return arrayList;
    }

    private String performExport(File file, Entity entity) {
        String path = file.getAbsolutePath();
        String name = entity.mName;
        // payload carries the PageLayout, extra the document and holder the output File; later
        // drawing and saving read them back from these fields.
        MultiPurposeHelper multiPurposeHelper = new MultiPurposeHelper(2, false);
        multiPurposeHelper.payload = new PageLayout(0);
        a_2 document = new a_2();
        multiPurposeHelper.extra = document;
        // The entity name is used as given for the file name, so two entities with the same name
        // write to the same path.
        String pdfPath = path + "/" + name + ".pdf";
        multiPurposeHelper.holder = new File(pdfPath);
        multiPurposeHelper.payload = new PageLayout(0);
        PageLayout pageLayout = new PageLayout(0);
        // AUTO, LANDSCAPE and PORTRAIT map to 1, 2 and 3. Later code checks only for 1, which
        // sizes each page from its own image.
        if (entity.getPageOrientation() != null)
        switch (entity.getPageOrientation()) {
            case AUTO:
                pageLayout.e = 1;
                break;
            case LANDSCAPE:
                pageLayout.e = 2;
                break;
            case PORTRAIT:
                pageLayout.e = 3;
                break;
            default:
                break;
        }
        // All four margins get the same default value.
        if (entity.isEnableMargin()) {
            int defaultMargin = PDFSettings.getDefaultMargin(this.context);
            pageLayout.d = defaultMargin;
            pageLayout.a = defaultMargin;
            pageLayout.c = defaultMargin;
            pageLayout.b = defaultMargin;
        }
        String password = entity.getPassword();
        // Protection is applied only for a non-empty password. An IOException fails the export
        // with a null path.
        if (!password.isEmpty()) {
            try {
                l permission = new l(1, (byte) 0);
                permission.y = -4;
                permission.i(3, false);
                permission.i(4, false);
                h_2 protection = new h_2();
                protection.c = password;
                protection.d = password;
                protection.a = (short) 256;
                protection.b = permission;
                // Protection is set on the document before any page is added.
                document.e(protection);
            } catch (IOException unused) {
                try {
                    document.close();
                } catch (Exception ignored) {
                }
                return null;
            }
        }
        multiPurposeHelper.payload = pageLayout;
        String result = null;
        Bitmap watermarkImage = null;
        Bitmap authorImage = null;
        for (String imagePath : entity.mFileList) {
            // Returns the cached bitmap when there is one, so images kept only in memory are
            // exported too.
            Bitmap readImage = LocalStorageManager.get().readImage(imagePath);
            g_2 targetSize = MultiPurposeHelper.Companion.computeTargetSize(pageLayout, readImage);
            int width = (int) targetSize.g();
            int height = (int) targetSize.a();
            // In AUTO mode the page size can change from image to image, so the watermark is
            // rebuilt when either dimension changes and the author mark when the width changes.
            if (pageLayout.e == 1) {
                // Page size follows each image, so the overlays are rebuilt when the size changes
                String watermarkText = this.watermarkText;
                if (watermarkText != null && !watermarkText.isEmpty()
                        && (watermarkImage == null || watermarkImage.getHeight() != height || watermarkImage.getWidth() != width)) {
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    createBitmap.setHasAlpha(true);
                    watermarkImage = ImageProcessor.instance.addWatermark(this.watermarkText, createBitmap);
                }
                if (entity.isAuthorMark() && (authorImage == null || authorImage.getWidth() != width)) {
                    authorImage = createAuthorTextBitmap(this.context, width);
                }
            } else {
                String watermarkText = this.watermarkText;
                // With a fixed orientation, both overlays are built once from the first image's
                // size and reused for the rest.
                if (watermarkText != null && !watermarkText.isEmpty() && watermarkImage == null) {
                    Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    createBitmap.setHasAlpha(true);
                    watermarkImage = ImageProcessor.instance.addWatermark(this.watermarkText, createBitmap);
                }
                if (entity.isAuthorMark() && authorImage == null) {
                    authorImage = createAuthorTextBitmap(this.context, width);
                }
            }
            a_2 pageDocument = (a_2) multiPurposeHelper.extra;
            try {
                // Recomputes the size from payload, which holds the same pageLayout as above.
                g_2 pageSize = MultiPurposeHelper.Companion.computeTargetSize((PageLayout) multiPurposeHelper.payload, readImage);
                c_2 page = new c_2(pageSize);
                pageDocument.a(page);
                multiPurposeHelper.drawBitmapsToPdf(pageDocument, page, readImage, authorImage);
                if (watermarkImage != null) {
                    multiPurposeHelper.drawImageToPdf(pageDocument, page, watermarkImage);
                }
            } catch (IOException unused) {
            }
            this.countPdfExport++;
            this.callback.onPdfExportingUpdate(this.countPdfExport);
        }
        a_2 pdfDocument = (a_2) multiPurposeHelper.extra;
        File outputFile = (File) multiPurposeHelper.holder;
        try {
            try {
                // The document is closed even when saving throws; on IOException result stays
                // null, and the export counts as failed.
                pdfDocument.g(outputFile);
            } finally {
                pdfDocument.close();
            }
            result = outputFile.getAbsolutePath();
        } catch (IOException unused) {
        }
        return result;
    }

    private PdfInfo postProcess(String path) {
        // Null is returned both when the export failed and when the file is missing; the size is
        // in bytes.
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        PdfInfo pdfInfo = new PdfInfo();
        pdfInfo.setName(file.getName());
        pdfInfo.setPath(file.getAbsolutePath());
        pdfInfo.setSize(file.length());
        return pdfInfo;
    }

    public List<Entity> convert(List<Document> list) {
        ArrayList<Entity> arrayList = new ArrayList<>();
        for (Document document : list) {
            ArrayList<String> arrayList2 = new ArrayList<>();
            // Pages are listed in the order findAllPages returns them.
            Iterator<Page> it = this.mDocumentManager.findAllPages(document.getId()).iterator();
            while (it.hasNext()) {
                arrayList2.add(it.next().getMixedImagePath());
            }
            Entity entity = new Entity(document.getName(), arrayList2);
            // Without PDFSettings the entity keeps its defaults: no password, margin or author
            // mark, and a null orientation. The author-mark flag comes from Authentication, not
            // from the document.
            if (document.getPDFSettings() != null) {
                entity.setPassword(document.getPDFSettings().getPassword());
                entity.setAuthorMark(Authentication.getInstance().isEnableToAddPdfAuthorMark());
                entity.setEnableMargin(document.getPDFSettings().isEnablePageMargin());
                entity.setPageOrientation(document.getPDFSettings().getPageOrientation());
            }
            arrayList.add(entity);
        }
        return arrayList;
    }

    public void onRefresh() {
    }

    public void onValidateData() {
    }

    public void onZipSelectedDocumentList(List<File> list) {
    }

    /**
     * Runs every export on the calling thread and writes into the temp folder, creating it if it
     * is missing.
     */
    public void processDocument(List<Entity> list) {
        this.callback.onPdfExportStarted(countFiles(list));
        ArrayList<PdfInfo> arrayList = new ArrayList<>();
        File file = new File(LocalStorageManager.get().getTempFolder());
        if (!file.exists()) {
            file.mkdir();
        }
        // Resets the shared counter so that progress starts again from 0 for this batch.
        this.countPdfExport = 0;
        for (Entity entity : list) {
            String path = performExport(file, entity);
            PdfInfo info = postProcess(path);
            if (info != null) {
                arrayList.add(info);
            } else {
                this.callback.onPdfExportFailed(path);
            }
        }
        this.callback.onPdfExportSuccess(arrayList);
    }

    public void setWatermarkText(String watermarkText) {
        // Only exports that start after this call use the new text.
        this.watermarkText = watermarkText;
    }

    /**
     * Writes into the given folder without creating it, so a missing folder makes each entity's
     * export fail.
     */
    public void processDocument(File file, List<Entity> list) {
        this.callback.onPdfExportStarted(countFiles(list));
        ArrayList<PdfInfo> arrayList = new ArrayList<>();
        this.countPdfExport = 0;
        for (Entity entity : list) {
            String path = performExport(file, entity);
            PdfInfo info = postProcess(path);
            if (info != null) {
                arrayList.add(info);
            } else {
                this.callback.onPdfExportFailed(path);
            }
        }
        this.callback.onPdfExportSuccess(arrayList);
    }
}
