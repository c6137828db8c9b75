/*
 * Maps Document entities to rows of tbl_document and adds folder and tag lookups to the generic
 * operations. The tag id list is packed into one text column as ids wrapped in semicolons, which
 * lets filterByTag find a tag with a LIKE pattern. encodeTagList and decodeTagList convert in each
 * direction and are called only from convert and extract. Lock state is stored as 1 or 0, and PDF
 * settings as their encoded string.
 */
package com.example.test.Model.db.tables;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.example.test.Model.PDFSettings;
import com.example.test.Model.entities.Document;

import java.util.ArrayList;
import java.util.List;

public class DocumentTableImpl extends ContextTable<Document> implements DocumentTable {
    public DocumentTableImpl(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return "tbl_document";
    }

    @Override
    public String getPrimaryColumn() {
        return "_id";
    }

    /**
     * Splits on semicolons and skips empty pieces, so ";4;12;" yields [4, 12] and ";" yields an
     * empty list. Every non-empty piece must parse as a long, or Long.parseLong throws.
     */
    private List<Long> decodeTagList(String tagListString) {
        List<Long> list = new ArrayList<>();
        for (String s : tagListString.split(";")) {
            s = s.trim();
            if (!s.isEmpty())
                list.add(Long.parseLong(s));
        }
        return list;
    }

    /**
     * Starts with one semicolon and follows each id with another, so [4, 12] becomes ";4;12;" and
     * an empty list becomes ";". The delimiters on both sides of each id are what filterByTag
     * relies on.
     */
    private String encodeTagList(List<Long> tagList) {
        String result = ";";

        for (Long aLong : tagList) {
            result += String.valueOf(aLong) + ";";
        }

        return result;
    }

    @Override
    public int countInFolder(long folderId) {
        // Returns the COUNT from the first result row, or 0 when the cursor is null or has no row.
        String sql = "SELECT COUNT(_id) FROM " + getName() + " WHERE folder_id =?";
        Cursor cursor = getDatabase().rawQuery(sql, new String[]{String.valueOf(folderId)});

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    return cursor.getInt(0);
                }
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return 0;
    }

    @Override
    public List<Document> filterByFolder(long folderId) {
        String sql = "SELECT * FROM " + getName() + " WHERE folder_id=?";
        Cursor cursor = getDatabase().rawQuery(sql, new String[]{String.valueOf(folderId)});
        List<Document> list = new ArrayList<>();

        try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Document document = extract(cursor);
                    list.add(document);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }

    @Override
    public List<Document> filterByTag(long tagId) {
        // Searching for ";1;" matches ";1;12;" but not ";12;" or ";21;", because every stored id
        // is wrapped in semicolons. tagId is a long, so only digits and a minus sign reach the
        // pattern.
        String sql = "SELECT * FROM " + getName() + " WHERE " + "tag_id_list" + " LIKE '%" + ";" + tagId + ";" + "%'";
        Cursor cursor = getDatabase().rawQuery(sql, new String[]{});
        List<Document> list = new ArrayList<>();

        try {
            if (cursor.moveToFirst()) {
                while (!cursor.isAfterLast()) {
                    Document document = extract(cursor);
                    list.add(document);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }


    @Override
    public ContentValues convert(Document entity) {
        ContentValues value = new ContentValues();
        // The id is written here, but the base class removes it on insert, because of
        // auto-increment, and on update, where it is the WHERE key.
        value.put("_id", entity.getId());
        value.put("name", entity.getName());
        value.put("modified", entity.getModified());
        value.put("created", entity.getCreated());
        value.put("folder_id", entity.getFolderId());
        value.put("tag_id_list", encodeTagList(entity.getTagIdList()));
        value.put("is_locked", entity.isLocked() ? 1 : 0);
        value.put("preview_path", entity.getPreviewPath());
        // A missing PDFSettings is stored as an empty string; extract passes whatever string is
        // stored to PDFSettings.decode.
        value.put("COLUMN_PDF_SIZE_SETTING", entity.getPDFSettings() == null ? "" : entity.getPDFSettings().encode());
        return value;
    }

    @Override
    public Document extract(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("_id");
        int nameIndex = cursor.getColumnIndex("name");
        int modifiedIndex = cursor.getColumnIndex("modified");
        int createdIndex = cursor.getColumnIndex("created");
        int folderIndex = cursor.getColumnIndex("folder_id");
        int tagIdListIndex = cursor.getColumnIndex("tag_id_list");
        int isLockedIndex = cursor.getColumnIndex("is_locked");
        int previewPathIndex = cursor.getColumnIndex("preview_path");
        int pdfSizeSettingIndex = cursor.getColumnIndex("COLUMN_PDF_SIZE_SETTING");

        Document document = new Document();

        document.setId(cursor.getInt(idIndex));
        // Null text columns come back as empty strings, so a loaded document never holds a null
        // name or preview path.
        String name = cursor.getString(nameIndex);
        if (name == null) {
            name = "";
        }
        document.setName(name);
        document.setModified(cursor.getLong(modifiedIndex));
        document.setCreated(cursor.getLong(createdIndex));
        document.setFolderId(cursor.getInt(folderIndex));
        document.setLocked(cursor.getInt(isLockedIndex) == 1);
        document.setTagIdList(decodeTagList(cursor.getString(tagIdListIndex)));
        String previewPath = cursor.getString(previewPathIndex);
        if (previewPath == null) {
            previewPath = "";
        }
        document.setPreviewPath(previewPath);
        document.setPDFSettings(PDFSettings.decode(cursor.getString(pdfSizeSettingIndex)));
        return document;
    }

    @Override
    public String getKey(Document entity) {
        return String.valueOf(entity.getId());
    }
}
