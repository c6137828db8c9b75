/*
 * Holds PDF settings (a password, a page orientation, a margin flag and a list of page sizes) and
 * turns them into one string and back. encode joins the password, the orientation name, the margin
 * as 0 or 1, and the page sizes, using \r\n between them. Each page size is its name, height,
 * width and selected flag joined with \n\n, and every page size is followed by \n\r. decode splits
 * the string in the same order and returns null when there are not exactly four top-level fields.
 * When a later field fails to parse, it falls back to AUTO orientation with margins off.
 */
package com.example.test.Model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PDFSettings {

    private static final String FIELD_SEP = "\r\n";

    private static final String PAGE_SIZE_SEP = "\n\r";

    /**
     * A new instance has no password, AUTO orientation, margins off and no page sizes.
     */
    private boolean mEnablePageMargin = false;

    private PageOrientation mPageOrientation = PageOrientation.AUTO;

    private List<PageSize> mPageSizeList = new ArrayList<>();

    private String mPassword = "";

    public static class PageSize {

        private static final String FIELD_SEP = "\n\n";

        private float mHeight;
        private String mName;
        private boolean mSelected = false;
        private float mWidth;

        /**
         * Returns null unless there are exactly four fields, so a name containing \n\n yields
         * null. Commas become dots before parsing because encode formats with the default locale,
         * which may write a decimal comma. A bad number throws NumberFormatException.
         */
        public static PageSize decode(String str) {
            String[] split = str.split("\n\n");
            if (split.length != 4) {
                return null;
            }
            PageSize pageSize = new PageSize();
            pageSize.mName = split[0];
            pageSize.mHeight = Float.parseFloat(split[1].replace(',', '.'));
            pageSize.mWidth = Float.parseFloat(split[2].replace(',', '.'));
            pageSize.mSelected = Integer.parseInt(split[3]) == 1;

            return pageSize;
        }

        /**
         * Copies field by field, so later changes to the copy leave this page size as it is.
         */
        public PageSize copy() {
            PageSize pageSize = new PageSize();
            pageSize.setName(getName());
            pageSize.setWidth(getWidth());
            pageSize.setHeight(getHeight());
            pageSize.setSelected(isSelected());
            return pageSize;
        }

        /**
         * Writes height before width with two decimals. For example, name A, height 297, width 210
         * and selected give A, 297.00, 210.00 and 1, separated by \n\n.
         */
        public String encode() {
            Object[] objArr = new Object[7];
            objArr[0] = this.mName;
            objArr[1] = "\n\n";
            objArr[2] = Float.valueOf(this.mHeight);
            objArr[3] = "\n\n";
            objArr[4] = Float.valueOf(this.mWidth);
            objArr[5] = "\n\n";
            objArr[6] = Integer.valueOf(this.mSelected ? 1 : 0);

            return String.format("%s%s%.2f%s%.2f%s%d", objArr);
        }

        /**
         * Two page sizes are equal when their names match; dimensions and selection are ignored. A
         * non-PageSize falls to Object.equals, which is false here because identity was already
         * checked.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof PageSize) {
                return ((PageSize) obj).mName.equals(getName());
            }
            return super.equals(obj);
        }

        public float getHeight() {
            return this.mHeight;
        }

        public String getName() {
            return this.mName;
        }

        public float getWidth() {
            return this.mWidth;
        }

        public boolean isSelected() {
            return this.mSelected;
        }

        public void setHeight(float f) {
            this.mHeight = f;
        }

        public void setName(String str) {
            this.mName = str;
        }

        public void setSelected(boolean z) {
            this.mSelected = z;
        }

        public void setWidth(float f) {
            this.mWidth = f;
        }
    }

    /**
     * Returns 15 whatever context is passed.
     */
    public static int getDefaultMargin(Context context) {

        return 15;
    }

    /**
     * The negative split limit keeps trailing empty strings, so an empty page-size list still
     * gives four fields.
     */
    public static PDFSettings decode(String str) {
        String[] split = str.split(FIELD_SEP, -1);
        if (split.length != 4) {
            return null;
        }
        PDFSettings pDFSettings = new PDFSettings();
        pDFSettings.mPassword = split[0];
        try {
            pDFSettings.mPageOrientation = PageOrientation.valueOf(split[1]);
            pDFSettings.mEnablePageMargin = Integer.parseInt(split[2]) == 1;
            // The default split limit drops the empty string after the trailing \n\r that encode
            // appends. An empty piece, as with an empty list, decodes to null and is skipped.
            for (String str2 : split[3].split(PAGE_SIZE_SEP)) {
                PageSize decode = PageSize.decode(str2);
                if (decode != null) {
                    pDFSettings.mPageSizeList.add(decode);
                }
            }
        } catch (Exception unused) {
            // Any failure keeps the password and any page sizes already added, resets orientation
            // and margin, and still returns the object rather than null.
            pDFSettings.mPageOrientation = PageOrientation.AUTO;
            pDFSettings.mEnablePageMargin = false;

        }
        return pDFSettings;
    }

    /**
     * A password containing \r\n adds a top-level field, so decoding the result returns null.
     */
    public String encode() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.mPassword);
        sb.append(FIELD_SEP);
        sb.append(this.mPageOrientation.name());
        sb.append(FIELD_SEP);
        sb.append(String.format("%d", Integer.valueOf(!this.mEnablePageMargin ? 0 : 1)));
        sb.append(FIELD_SEP);
        StringBuilder sb2 = new StringBuilder();
        for (PageSize encode : this.mPageSizeList) {
            sb2.append(encode.encode());
            sb2.append(PAGE_SIZE_SEP);
        }
        sb.append(sb2.toString());
        return sb.toString();
    }

    public PageOrientation getPageOrientation() {
        return this.mPageOrientation;
    }

    /**
     * Returns the live list, so a caller's changes alter these settings directly.
     */
    public List<PageSize> getPageSizeList() {
        return this.mPageSizeList;
    }

    /**
     * First selected page size in list order, or null when none is selected.
     */
    public PageSize getPageSizeSelected() {
        for (PageSize pageSize : this.mPageSizeList) {
            if (pageSize.isSelected()) {
                return pageSize;
            }
        }
        return null;
    }

    public String getPassword() {
        return this.mPassword;
    }

    public boolean isEnablePageMargin() {
        return this.mEnablePageMargin;
    }

    /**
     * True only for an empty password, which is the default.
     */
    public boolean isPdfPasswordNotSet() {
        return this.getPassword().isEmpty();
    }

    public void setEnablePageMargin(boolean z) {
        this.mEnablePageMargin = z;
    }

    public void setPageOrientation(PageOrientation pageOrientation) {
        this.mPageOrientation = pageOrientation;
    }

    /**
     * Stores the given list itself, so later edits by the caller show up here.
     */
    public void setPageSizeList(List<PageSize> list) {
        this.mPageSizeList = list;
    }

    public void setPassword(String str) {
        this.mPassword = str;
    }

    public enum PageOrientation {
        AUTO,
        PORTRAIT,
        LANDSCAPE
    }

}
