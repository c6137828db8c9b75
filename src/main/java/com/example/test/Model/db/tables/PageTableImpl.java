/*
 * Maps Page entities to and from rows of the tbl_page table, and keeps image reference counts in
 * the image source table in step with page changes. convert and extract flatten a page into
 * columns, turning floating images, the detected region and the orc text list into delimited
 * strings and back. Each write path opens a database transaction and changes the page rows through
 * the parent class. It then calls triggerAddPages or triggerRemovePages, and commits only if every
 * step succeeded. The image source and document tables are fetched from TableRegister at call
 * time, so TableRegister.create must have run first.
 */
package com.example.test.Model.db.tables;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;

import com.example.test.Model.entities.FloatingImage;
import com.example.test.Model.entities.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;

public class PageTableImpl extends ContextTable<Page> implements PageTable{
    public PageTableImpl(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "tbl_page";
    }

    @Override
    public String getPrimaryColumn() {
        return "_id";
    }

    @Override
    public ContentValues convert(Page data) {
        // Compound fields become single text values. A missing floating image or detected region
        // is stored as an empty string, which the decoders turn back into null. The watermark text
        // goes into the anti_counterfeit column.
        ContentValues values = new ContentValues();
        values.put("_id", data.getId());
        values.put("name", data.getName());
        values.put("note", data.getNote());
        values.put("anti_counterfeit", data.getWatermarkText());
        values.put("doc_id", data.getDocId());
        values.put("original_image_path", data.getOriginalImagePath());
        values.put("orc_text", encodeOrcTextList(data.getOrcTextList()));
        values.put("mixed_image_path", data.getMixedImagePath());
        values.put("position", data.getPosition());
        values.put("detected_region", encodeDetectedRegion(data.getDetectedRegion()));
        values.put("thumbnail_mixed_image_path", data.getThumbnailMixedImagePath());
        values.put("signature_image", encodeFloatingImage(data.getSignatureImage()));
        values.put("cropped_image", encodeFloatingImage(data.getCroppedImage()));
        values.put("highlight_image", encodeFloatingImage(data.getHighlightImage()));
        values.put("text_mark", encodeFloatingImage(data.getTextMarkImage()));
        return values;
    }

    @Override
    public Page extract(Cursor cursor) {
        // Column indexes are looked up by name, so the read does not depend on the column order of
        // the query.
        int idIndex = cursor.getColumnIndex("_id");
        int nameIndex = cursor.getColumnIndex("name");
        int noteIndex = cursor.getColumnIndex("note");
        int docIdIndex = cursor.getColumnIndex("doc_id");
        int originalIndex = cursor.getColumnIndex("original_image_path");
        int mixedIndex = cursor.getColumnIndex("mixed_image_path");
        int thumbnailIndex = cursor.getColumnIndex("thumbnail_mixed_image_path");
        int positionIndex = cursor.getColumnIndex("position");
        int antiCounterfeitTextIndex = cursor.getColumnIndex("anti_counterfeit");
        int detectedRegionIndex = cursor.getColumnIndex("detected_region");
        int orcTextListIndex = cursor.getColumnIndex("orc_text");
        int signatureImage =  cursor.getColumnIndex("signature_image");
        int croppedImage = cursor.getColumnIndex("cropped_image");
        int highlightImage = cursor.getColumnIndex("highlight_image");
        int textMarkImage = cursor.getColumnIndex("text_mark");

        Page page = new Page();
        page.setId(cursor.getLong(idIndex));
        // Nullable text columns are normalised to empty strings, so the name, note, watermark and
        // the three image paths never come back null. The decoded compound fields map an empty or
        // malformed value to null instead.
        page.setName(cursor.getString(nameIndex) == null ? "" : cursor.getString(nameIndex));
        page.setNote(cursor.getString(noteIndex) == null ? "" : cursor.getString(noteIndex));
        page.setDetectedRegion(decodeDetectedRegion(cursor.getString(detectedRegionIndex)));
        page.setWatermarkText(cursor.getString(antiCounterfeitTextIndex) == null ? "" : cursor.getString(antiCounterfeitTextIndex));
        page.setDocId(cursor.getLong(docIdIndex));
        page.setPosition(cursor.getInt(positionIndex));
        page.setOrcTextList(decodeOrcTextList(cursor.getString(orcTextListIndex)));
        page.setOriginalImagePath(cursor.getString(originalIndex) == null ? "" : cursor.getString(originalIndex));
        page.setMixedImagePath(cursor.getString(mixedIndex) == null ? "" : cursor.getString(mixedIndex));
        page.setThumbnailMixedImagePath(cursor.getString(thumbnailIndex) == null ? "" : cursor.getString(thumbnailIndex));
        page.setSignatureImage(decodeFloatingImage(cursor.getString(signatureImage)));
        page.setCroppedImage(decodeFloatingImage(cursor.getString(croppedImage)));
        page.setHighlightImage(decodeFloatingImage(cursor.getString(highlightImage)));
        page.setTextMarkImage(decodeFloatingImage(cursor.getString(textMarkImage)));
        return page;
    }

    @Override
    public String getKey(Page data) {
        // The key is the decimal form of the id, e.g. id 42 gives "42".
        return String.valueOf(data.getId());
    }

    /**
     * Writes the four corners clockwise from top left, then the parent width and height, then the
     * image path, all joined by semicolons. Example: corners (0,0), (100,0), (100,50), (0,50), a
     * 200 by 300 parent and path /a.png give "0;0;100;0;100;50;0;50;200;300;/a.png". A null image
     * gives the empty string.
     */
    private String encodeFloatingImage(FloatingImage signatureImage) {
        if (signatureImage == null) return "";

        return new StringBuilder()
            .append(signatureImage.getTopLeft().x).append(";")
            .append(signatureImage.getTopLeft().y).append(";")
            .append(signatureImage.getTopRight().x).append(";")
            .append(signatureImage.getTopRight().y).append(";")
            .append(signatureImage.getBottomRight().x).append(";")
            .append(signatureImage.getBottomRight().y).append(";")
            .append(signatureImage.getBottomLeft().x).append(";")
            .append(signatureImage.getBottomLeft().y).append(";")
            .append(signatureImage.getParentWidth()).append(";")
            .append(signatureImage.getParentHeight()).append(";")
            .append(signatureImage.getImagePath())
            .toString();

    }

    /**
     * Reverses encodeFloatingImage. The first eight fields are corner coordinates, fields 8 and 9
     * are the parent size, and every field from index 10 on is concatenated into the image path. A
     * value that is empty after trimming returns null, and so does one with fewer than 11 fields,
     * such as one holding only the eight corner numbers. A non-numeric field makes
     * Integer.parseInt throw NumberFormatException out of extract.
     */
    private FloatingImage decodeFloatingImage(String floatImageData) {
        floatImageData = floatImageData.trim();
        if (floatImageData.isEmpty()) return null;

        FloatingImage floatingImage = new FloatingImage();

        String[] data = floatImageData.split(";");
        if (data.length < 11) return null;

        int[] position = new int[8];
        for (int i=0; i<position.length; ++i) {
            position[i] = Integer.parseInt(data[i]);
        }
        Point topLeft = new Point(position[0], position[1]);
        Point topRight = new Point(position[2], position[3]);
        Point bottomRight = new Point(position[4], position[5]);
        Point bottomLeft = new Point(position[6], position[7]);
        int parentWidth = Integer.parseInt(data[8]);
        int parentHeight = Integer.parseInt(data[9]);
        StringBuilder imagePath = new StringBuilder();
        for (int i=10; i<data.length; ++i) {
            imagePath.append(data[i]);
        }
        floatingImage.setTopLeft(topLeft);
        floatingImage.setTopRight(topRight);
        floatingImage.setBottomRight(bottomRight);
        floatingImage.setBottomLeft(bottomLeft);
        floatingImage.setParentWidth(parentWidth);
        floatingImage.setParentHeight(parentHeight);
        floatingImage.setImagePath(imagePath.toString());

        return floatingImage;
    }

    /**
     * Uses the same layout as the first eight fields of a floating image. For example, corners
     * (10,20), (110,20), (110,90), (10,90) give "10;20;110;20;110;90;10;90", and null gives the
     * empty string.
     */
    private String encodeDetectedRegion(CropProvider region) {
        if (region == null) return "";
        return new StringBuilder()
                .append(region.topLeft.x).append(";")
                .append(region.topLeft.y).append(";")
                .append(region.topRight.x).append(";")
                .append(region.topRight.y).append(";")
                .append(region.bottomRight.x).append(";")
                .append(region.bottomRight.y).append(";")
                .append(region.bottomLeft.x).append(";")
                .append(region.bottomLeft.y)
                .toString();
    }

    /**
     * Accepts exactly eight numeric fields. A null or empty value, or any other field count,
     * returns null, so a page stored without a region reads back with a null detected region.
     */
    private CropProvider decodeDetectedRegion(String region) {
        if (region == null || region.isEmpty()) return null;
        String[] data = region.split(";");
        if (data.length != 8) return null;

        int[] p = new int[8];
        for (int i=0; i< p.length; i++) {
            p[i] = Integer.parseInt(data[i]);
        }

        return new CropProvider(
                new CornerPoint(p[0], p[1]),
                new CornerPoint(p[2], p[3]),
                new CornerPoint(p[4], p[5]),
                new CornerPoint(p[6], p[7])
                );
    }


    /**
     * Each entry is followed by a newline, so ["a", "b"] becomes "a\nb\n" and an empty list
     * becomes the empty string.
     */
    private String encodeOrcTextList(List<String> orcTextList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String orcText : orcTextList) {
            stringBuilder.append(orcText);
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }

    /**
     * Splits on newlines and drops blank entries. Example: "a\n\nb\n" splits into "a", "", "b",
     * because String.split discards trailing empty strings, and yields [a, b]. Null is treated as
     * the empty string and yields an empty list.
     */
    private ArrayList<String> decodeOrcTextList(String string) {
        String[] orcTextListString;
        if (string != null) {
            orcTextListString = string.split("\n");
        } else {
            orcTextListString = "".split("\n");
        }
        ArrayList<String> orcTextList = new ArrayList<>();
        for (String orcText : orcTextListString) {
            if (!orcText.trim().isEmpty()) {
                    orcTextList.add(orcText);
            }
        }
        return orcTextList;
    }

    /**
     * Updates each page row through the parent update, not this class's update, so no reference
     * counts change. It then deletes every listed document that no longer has any page. onPrepared
     * fires before the transaction begins, and onPageInserted fires before each page's update with
     * a 1-based index. A failed update or document delete stops the work, reports onFailed and
     * returns false. The endTransaction in finally then rolls everything back, because
     * setTransactionSuccessful was never called.
     */
    @Override
    public boolean onlyUpdate(List<Page> pages, Set<Long> docs, UpdatePageListener listener) {
        try {
            if (listener != null) {
                listener.onPrepared(pages.size());
            }
            getDatabase().beginTransaction();
            int index = 0;
            boolean isSuccessful = true;
            for (Page p : pages) {
                if (listener != null) {
                    listener.onPageInserted(p, ++index, pages.size());
                }
                if (!super.update(p)) {
                    isSuccessful = false;
                    break;
                }
            }
            if (isSuccessful) {
                // The empty-document check runs findAllPages on the same database inside the open
                // transaction, so it already sees the page updates made above.
                DocumentTable table = (DocumentTable) TableRegister.get().getTable("tbl_document");
                // 删除已经没有页面的文档
                for (Long id : docs) {
                    if (findAllPages(id).size() != 0) {
                        continue;
                    }
                    if (!table.delete(id)) {
                        isSuccessful = false;
                        break;
                    }
                }
            }

            if (isSuccessful) {
                getDatabase().setTransactionSuccessful();
                if (listener != null) {
                    listener.onFinish();
                }
            } else {
                if (listener != null) {
                    listener.onFailed();
                }
            }
            return isSuccessful;
        } finally {
            getDatabase().endTransaction();
        }
    }

    /**
     * Inserts pages in list order, storing each new row id as the page's position, then adds one
     * image reference per path per page via triggerAddPages. The first insert that returns a row
     * id of 0 or less, or a failed follow-up update, stops the loop and reports onFailed. The
     * transaction is then left to roll back.
     */
    @Override
    public boolean insert(List<Page> pages, UpdatePageListener listener) {
        try {
            getDatabase().beginTransaction();
            if (listener != null) {
                listener.onPrepared(pages.size());
            }
            int index = 0;
            // 是否插入过程无异常
            boolean isSuccessful = true;
            for (Page p: pages) {
                // The row id exists only after the insert, so a second write stores it as the
                // position. For example, row id 57 sets position 57 on both the caller's page and
                // the copy. Only the copy gets the new id, which lets update target the inserted
                // row.
                long insertId = super.insert(p);
                if (insertId <= 0) {
                    isSuccessful = false;
                    break;
                }
                p.setPosition((int) insertId);
                Page copyPage = p.copy();
                copyPage.setId(insertId);
                if (!super.update(copyPage)) {
                    isSuccessful = false;
                    break;
                }
                index++;
                if (listener != null) {
                    // The listener receives the copy, which carries the new row id, and index
                    // counts the pages inserted so far, starting at 1.
                    listener.onPageInserted(copyPage, index, pages.size());
                }
            }
            // 触发器触发
            if (isSuccessful) {
                // References for all pages go in one map, so a path shared by several pages gets
                // one increment per page in a single updateRefCount call.
                isSuccessful = this.triggerAddPages(pages);
            }

            if (isSuccessful) {
                getDatabase().setTransactionSuccessful();
                if (listener != null) {
                    listener.onFinish();
                }
            } else {
                if (listener != null) {
                    listener.onFailed();
                }
            }
            return isSuccessful;
        } finally {
            getDatabase().endTransaction();
        }
    }

    /**
     * Returns the new row id only when the insert, the reference increment and the position update
     * all succeed. Otherwise it returns -1 and the transaction rolls back. Unlike the list form,
     * this method adds references before writing the position.
     */
    @Override
    public long insert(Page data) {
        try {
            getDatabase().beginTransaction();
            long insertId = super.insert(data);
            boolean isSuccessful = false;
            if (insertId > 0) {
                List<Page> objects = new ArrayList<>();
                objects.add(data);
                isSuccessful = triggerAddPages(objects);
                if (isSuccessful) {
                    data.setPosition((int) insertId);
                    Page copyPage = data.copy();
                    copyPage.setId(insertId);
                    isSuccessful = super.update(copyPage);
                }

            }
            if (isSuccessful) {
                getDatabase().setTransactionSuccessful();
            }
            return isSuccessful ? insertId : -1;
        } finally {
            getDatabase().endTransaction();
        }
    }

    /**
     * Reads the stored page before overwriting it so its image paths can be released. Old paths
     * get -1 and new paths get +1, so a path present in both nets to no change across the two
     * updateRefCount calls. Reference changes run only after the row update succeeds.
     */
    @Override
    public boolean update(Page data) {
        try {
            getDatabase().beginTransaction();
            Page oldPage = get(data.getId());
            boolean isSuccessful = super.update(data);
            if (isSuccessful) {
                List<Page> objects = new ArrayList<>();
                objects.add(oldPage);
                isSuccessful = triggerRemovePages(objects);

                if (isSuccessful) {
                    objects.clear();
                    objects.add(data);
                    isSuccessful = triggerAddPages(objects);
                }
            }

            if (isSuccessful) {
                getDatabase().setTransactionSuccessful();
            }
            return isSuccessful;
        } finally {
            getDatabase().endTransaction();
        }
    }

    /**
     * The page is read before its row is removed, because its image paths are needed afterwards to
     * decrement the reference counts.
     */
    @Override
    public boolean delete(long id) {
        try {
            getDatabase().beginTransaction();
            Page page = get(id);
            boolean isSuccessful = super.delete(id);
            if (isSuccessful) {
                List<Page> objects = new ArrayList<>();
                objects.add(page);
                isSuccessful = triggerRemovePages(objects);
            }
            if (isSuccessful) {
                getDatabase().setTransactionSuccessful();
            }
            return isSuccessful;
        } finally {
            getDatabase().endTransaction();
        }
    }

    /**
     * Deletes each row by id, then releases the image references of all listed pages in one call.
     * The paths come from the Page objects passed in, not from the stored rows. The first failed
     * delete ends the transaction without marking it successful, so the deletions already made in
     * the loop roll back.
     */
    @Override
    public boolean delete(List<Page> datas) {
        getDatabase().beginTransaction();
        for (Page p: datas) {
            if (!super.delete(p.getId())) {
                getDatabase().endTransaction();
                return false;
            }
        }
        boolean isSuccessful = triggerRemovePages(datas);
        if (isSuccessful) {
            getDatabase().setTransactionSuccessful();
        }
        getDatabase().endTransaction();
        return isSuccessful;
    }

    /**
     * Builds each matching row with extract, and an unknown document id gives an empty list. The
     * finally block closes the cursor even if extract throws.
     */
    @Override
    public List<Page> findAllPages(long docId) {
        Cursor cursor = getDatabase().rawQuery("SELECT * from "+getName()+" WHERE doc_id=?", new String[]{String.valueOf(docId)});
        List<Page> pages = new ArrayList<>();
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        pages.add(extract(cursor));
                        cursor.moveToNext();
                    }
                }
            } finally {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return pages;
    }

    @Override
    public int countInDoc(long docId) {
        // COUNT yields one row, so column 0 is the number of pages in the document. The method
        // returns 0 when no cursor or no row comes back.
        Cursor cursor = getDatabase().rawQuery("SELECT COUNT(_id) FROM "+getName()+" WHERE doc_id =?", new String[]{String.valueOf(docId)});
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(0);
                }
            } finally {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return 0;
    }

    /**
     * For each page, collects the non-empty original, thumbnail, cropped, mixed, highlight, text
     * mark and signature paths and adds +1 per occurrence into one map for the image source table.
     * Example: original "o" with cropped and mixed both "c" gives {o:1, c:1}. With mixed "m"
     * instead, it gives {o:1, c:1, m:1}, and two such pages double every count.
     */
    private boolean triggerAddPages(List<Page> datas) {
        HashMap<String, Integer> deltaRefMap = new HashMap<>();
        ImageSourceTable table = (ImageSourceTable) TableRegister.get().getTable("tbl_image_source");
        for (Page page : datas) {
            List<String> paths = new ArrayList<>();
            if (page.getOriginalImagePath() != null && !page.getOriginalImagePath().isEmpty()) {
                paths.add(page.getOriginalImagePath());
            }

            String croppedPath = page.getCroppedImage() != null ? page.getCroppedImage().getImagePath() : "";
            String mixedPath = page.getMixedImagePath() == null ? "" : page.getMixedImagePath();
            String thumbnailPath = page.getThumbnailMixedImagePath() != null ? page.getThumbnailMixedImagePath() : "";

            if (!thumbnailPath.isEmpty()) {
                paths.add(thumbnailPath);
            }

            // Only the cropped and mixed pair is merged when equal. Any other path repeated within
            // one page, such as a thumbnail equal to the original, counts once for each field it
            // appears in.
            if (!croppedPath.isEmpty() && croppedPath.equals(mixedPath)) {
                paths.add(croppedPath);
            } else {
                if (!croppedPath.isEmpty()) paths.add(croppedPath);
                if (!mixedPath.isEmpty()) paths.add(mixedPath);
            }
            if (page.getHighlightImage() != null && page.getHighlightImage().getImagePath() != null && !page.getHighlightImage().getImagePath().isEmpty()) {
                paths.add(page.getHighlightImage().getImagePath());
            }
            if (page.getTextMarkImage() != null && page.getTextMarkImage().getImagePath() != null && !page.getTextMarkImage().getImagePath().isEmpty()) {
                paths.add(page.getTextMarkImage().getImagePath());
            }
            if (page.getSignatureImage() != null && page.getSignatureImage().getImagePath() != null && !page.getSignatureImage().getImagePath().isEmpty()) {
                paths.add(page.getSignatureImage().getImagePath());
            }
            for (String path : paths) {
                if (deltaRefMap.containsKey(path)) {
                    deltaRefMap.put(path, deltaRefMap.get(path) + 1);
                } else {
                    deltaRefMap.put(path, 1);
                }
            }
        }
        return table.updateRefCount(deltaRefMap);
    }

    /**
     * Mirrors triggerAddPages with -1 per occurrence, so the same page gives the opposite map,
     * e.g. {o:-1, c:-1}. Path selection has to stay identical in both methods, or an add followed
     * by a remove leaves counts unbalanced.
     */
    private boolean triggerRemovePages(List<Page> datas) {
        HashMap<String, Integer> deltaRefMap = new HashMap<>();
        ImageSourceTable table = (ImageSourceTable) TableRegister.get().getTable("tbl_image_source");
        for (Page page : datas) {

            List<String> paths = new ArrayList<>();
            if (page.getOriginalImagePath() != null && !page.getOriginalImagePath().isEmpty()) {
                paths.add(page.getOriginalImagePath());
            }
            String croppedPath = page.getCroppedImage() != null ? page.getCroppedImage().getImagePath() : "";
            String mixedPath = page.getMixedImagePath() == null ? "" : page.getMixedImagePath();
            String thumbnailPath = page.getThumbnailMixedImagePath() != null ? page.getThumbnailMixedImagePath() : "";

            if (!thumbnailPath.isEmpty()) {
                paths.add(thumbnailPath);
            }

            if (!croppedPath.isEmpty() && croppedPath.equals(mixedPath)) {
                paths.add(croppedPath);
            } else {
                if (!croppedPath.isEmpty()) paths.add(croppedPath);
                if (!mixedPath.isEmpty()) paths.add(mixedPath);
            }
            if (page.getHighlightImage() != null && page.getHighlightImage().getImagePath() != null && !page.getHighlightImage().getImagePath().isEmpty()) {
                paths.add(page.getHighlightImage().getImagePath());
            }
            if (page.getTextMarkImage() != null && page.getTextMarkImage().getImagePath() != null && !page.getTextMarkImage().getImagePath().isEmpty()) {
                paths.add(page.getTextMarkImage().getImagePath());
            }
            if (page.getSignatureImage() != null && page.getSignatureImage().getImagePath() != null && !page.getSignatureImage().getImagePath().isEmpty()) {
                paths.add(page.getSignatureImage().getImagePath());
            }
            for (String path : paths) {
                if (deltaRefMap.containsKey(path)) {
                    deltaRefMap.put(path, deltaRefMap.get(path) - 1);
                } else {
                    deltaRefMap.put(path, -1);
                }
            }
        }
        return table.updateRefCount(deltaRefMap);
    }


}
