/*
 * Serializable entry for a document list. It holds date text, file name, id, image path, size,
 * Uri, a PdfPageRenderer, an Editable and a selection flag, all set and read through plain
 * accessors. Nested comparators order entries by file name ignoring case, by size, or by date.
 * Dates are parsed with the pattern "MMMM dd, yyyy" in the default locale. The two date
 * comparators share parseDate and compareDates, which turn an unparseable date into null and place
 * it before every parsed date, or after in the newest-first order.
 */
package com.example.test.Model;

import android.net.Uri;
import android.text.Editable;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import app.pdf.PdfPageRenderer;

public class DocListModel implements Serializable

{

    /**
     * Date kept as display text; the date comparators parse it with the pattern "MMMM dd, yyyy".
     */
    private String date;

    public PdfPageRenderer pdfPage;

    private String fileName;

    private int  id;

    private String image;

    private long size;

    private Uri uri;

    /**
     * Static size accessor used by both size comparators.
     */
    public static long sizeOf(DocListModel docListModel) {
        return docListModel.size;
    }

    /**
     * Returns null instead of throwing when the text does not match the format.
     */
    private static Date parseDate(DateFormat format, String str) {
        try {
            return format.parse(str);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Null-aware comparison: two nulls are equal, and a null sorts before any date. For example,
     * (null, d) gives 0 - 1 = -1 and (d, null) gives 1 - 0 = 1; otherwise Date.compareTo orders by
     * time.
     */
    private static int compareDates(Date a, Date b) {
        if (a == null || b == null) {
            return (a == null ? 0 : 1) - (b == null ? 0 : 1);
        }
        return a.compareTo(b);
    }

    public String getDate() {
        return this.date;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getId() {
        return this.id;
    }

    public String getImagePath() {
        return this.image;
    }

    public PdfPageRenderer getPdfPage() {
        return this.pdfPage;
    }

    public long getSize() {
        return this.size;
    }

    public Uri getUri() {
        return this.uri;
    }

    public void setDate(String str) {
        this.date = str;
    }

    public void setFileName(String str) {
        this.fileName = str;
    }

    public void setId(int i) {
        this.id = i;
    }

    public void setImagePath(String str) {
        this.image = str;
    }

    public void setPdfPage(PdfPageRenderer pdfPageRenderer) {
        this.pdfPage = pdfPageRenderer;
    }

    public void setSize(long j) {
        this.size = j;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }


    private Editable editable;


    public void setEditable(Editable editable) {
        this.editable = editable;
    }

    public Editable getEditable() {
        return this.editable;
    }


    /**
     * Arguments are swapped to reverse ByAtoZ. A null file name throws NullPointerException, and
     * ordering ignores case.
     */
    public static class ByZtoA implements Comparator<DocListModel> {
        @Override // java.util.Comparator
        public int compare(DocListModel docListModel, DocListModel docListModel2) {
            return docListModel2.getFileName().compareToIgnoreCase(docListModel.getFileName());
        }
    }

    /**
     * Largest first: the arguments are swapped, and Long.compare avoids the overflow that
     * subtracting two longs could hit.
     */
    public static class BySizeLarge implements Comparator<DocListModel> {
        @Override // java.util.Comparator
        public int compare(DocListModel docListModel, DocListModel docListModel2) {
            return Long.compare(DocListModel.sizeOf(docListModel2), DocListModel.sizeOf(docListModel));
        }
    }

    /**
     * Smallest size first, with ties returning 0.
     */
    public static class BySizeSmall implements Comparator<DocListModel> {
        @Override // java.util.Comparator
        public int compare(DocListModel docListModel, DocListModel docListModel2) {
            return Long.compare(DocListModel.sizeOf(docListModel), DocListModel.sizeOf(docListModel2));
        }
    }

    /**
     * Ascending by file name, ignoring case, so "apple" comes before "Banana"; ByZtoA gives the
     * reverse order.
     */
    public static class ByAtoZ implements Comparator<DocListModel> {
        @Override // java.util.Comparator
        public int compare(DocListModel docListModel, DocListModel docListModel2) {
            return docListModel.getFileName().compareToIgnoreCase(docListModel2.getFileName());
        }
    }

    /**
     * Oldest first. New formats are built on each call, and the parsed dates are kept in fields of
     * the comparator instance.
     */
    public static class ByDateOld implements Comparator<DocListModel> {
        Date date1;
        Date date2;
        DateFormat dateFormat1;
        DateFormat dateFormat2;

        @Override // java.util.Comparator
        public int compare(DocListModel docListModel, DocListModel docListModel2) {
            try {
                this.dateFormat1 = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                this.dateFormat2 = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                this.date1 = this.dateFormat1.parse(docListModel.getDate());
                this.date2 = this.dateFormat2.parse(docListModel2.getDate());
            } catch (ParseException e) {
                // If either parse fails, both dates are parsed again separately, so only the
                // unparseable one becomes null.
                e.printStackTrace();
                this.date1 = parseDate(this.dateFormat1, docListModel.getDate());
                this.date2 = parseDate(this.dateFormat2, docListModel2.getDate());
            }
            // If parsing throws, a date that cannot be parsed is null and sorts before any parsed date.
            return compareDates(this.date1, this.date2);
        }
    }

    /**
     * Newest first: compareDates gets the dates swapped, so a null (unparseable) date ends up
     * after every parsed date.
     */
    public static class ByDateNew implements Comparator<DocListModel> {
        Date date1;
        Date date2;
        DateFormat dateFormat1;
        DateFormat dateFormat2;

        @Override // java.util.Comparator
        public int compare(DocListModel docListModel, DocListModel docListModel2) {
            try {
                this.dateFormat1 = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                this.dateFormat2 = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
                this.date1 = this.dateFormat1.parse(docListModel.getDate());
                this.date2 = this.dateFormat2.parse(docListModel2.getDate());
            } catch (ParseException e) {
                e.printStackTrace();
                this.date1 = parseDate(this.dateFormat1, docListModel.getDate());
                this.date2 = parseDate(this.dateFormat2, docListModel2.getDate());
            }
            return compareDates(this.date2, this.date1);
        }
    }

    /**
     * Selection flag, false by default.
     */
    boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
