/*
 * Declares the page table: a Table of Page rows holding each page's document id, image paths,
 * note, OCR text and position. It adds list-based insert, update and delete, and listing and
 * counting per document. The insert and update calls take an UpdatePageListener.
 */
package com.example.test.Model.db.tables;

import com.example.test.Model.entities.Page;

import java.util.List;
import java.util.Set;

public interface PageTable extends Table<Page> {
    String COLUMN_ID_TYPE = ColumnType.INTEGER.name();
    String COLUMN_NAME_TYPE = ColumnType.TEXT.name();
    String COLUMN_NOTE_TYPE = ColumnType.TEXT.name();
    String COLUMN_DOC_ID_TYPE = ColumnType.INTEGER.name();
    String COLUMN_ORIGINAL_IMAGE_PATH_TYPE = ColumnType.TEXT.name();
    String COLUMN_MIXED_IMAGE_PATH_TYPE = ColumnType.TEXT.name();
    String COLUMN_SIGNATURE_IMAGE_TYPE = ColumnType.TEXT.name();
    String COLUMN_CROPPED_IMAGE_TYPE = ColumnType.TEXT.name();
    String COLUMN_HIGHLIGHT_IMAGE_TYPE = ColumnType.TEXT.name();
    String COLUMN_TEXT_MARK_TYPE = ColumnType.TEXT.name();
    String COLUMN_POSITION_TYPE = ColumnType.INTEGER.name();
    String COLUMN_ANTI_COUNTERFEIT_TYPE = ColumnType.TEXT.name();
    String COLUMN_DETECTED_REGION_TYPE = ColumnType.TEXT.name();
    String COLUMN_OCR_TEXT_TYPE = ColumnType.TEXT.name();
    String COLUMN_THUMBNAIL_MIXED_IMAGE_PATH_TYPE = ColumnType.TEXT.name();

    /**
     * Moves pages (updates their rows) and deletes each listed document left without pages.
     */
    boolean onlyUpdate(List<Page> pages, Set<Long> docs, UpdatePageListener listener);

    boolean insert(List<Page> pages, UpdatePageListener listener);

    boolean delete(List<Page> pages);

    List<Page> findAllPages(long docId);

    int countInDoc(long docId);

    /**
     * Passed to insert and onlyUpdate. onPrepared takes the number of pages, onPageInserted takes
     * a page with its index and the total, and onFinish or onFailed reports the outcome.
     */
    interface UpdatePageListener {
        void onFinish();

        void onFailed();

        void onPrepared(int numberOfPages);

        void onPageInserted(Page page, int pageIndex, int totalPages);
    }
}
