/*
 * Stores tags as id and name rows and answers tag queries against them. A default tag is
 * recognised by comparing a name with the localized resource string for that tag. A document's
 * tags are loaded from the ids it lists.
 */
package com.example.test.Model.db.tables;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.example.test.Model.entities.Document;
import com.example.test.Model.entities.Tag;
import com.example.test.R;

import java.util.List;

public class TagTableImpl extends ContextTable<Tag> implements TagTable {

    public TagTableImpl(Context context) {
        super(context);
    }

    /**
     * UNGROUPED has no case and returns null, so isTag with UNGROUPED is false for every name.
     */
    @Override
    public String getDefaultTagName(DefaultTag tag) {
        switch (tag) {
            case BUSINESS_CARD: return context.getResources().getString(R.string.default_tag_business_card);
            case ID_CARD: return context.getResources().getString(R.string.default_tag_id_card);
            case NOTE: return context.getResources().getString(R.string.default_tag_note);
            case PPT: return context.getResources().getString(R.string.default_tag_ppt);
            case XXX: return context.getResources().getString(R.string.default_tag_xxx);
            case WHITEBOARD: return context.getResources().getString(R.string.default_tag_whiteboard);
            case DOCUMENT: return context.getResources().getString(R.string.default_tag_document);
            default: return null;
        }
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    @Override
    public String getPrimaryColumn() {
        return COLUMN_ID;
    }

    @Override
    public ContentValues convert(Tag data) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_ID, data.getId());
        values.put(COLUMN_NAME, data.getName());
        return values;
    }

    @Override
    public Tag extract(Cursor cursor) {
        int idIndex = cursor.getColumnIndex(COLUMN_ID);
        int nameIndex = cursor.getColumnIndex(COLUMN_NAME);

        Tag tag = new Tag();
        tag.setId(cursor.getLong(idIndex));
        // Unlike page text columns, a null name is kept as null.
        tag.setName(cursor.getString(nameIndex));
        return tag;
    }

    @Override
    public String getKey(Tag data) {
        return String.valueOf(data.getId());
    }

    @Override
    public boolean isTag(String tagName, DefaultTag tagType) {
        if (tagName == null) return false;
        return tagName.equals(getDefaultTagName(tagType));
    }

    @Override
    public List<Tag> getTagInDoc(Document doc) {
        // Each tag id in the document's list is unboxed into a long array and passed to find, and
        // an empty list gives an empty array.
        long[] ids = new long[doc.getTagIdList().size()];
        for (int i=0; i<ids.length; ++i) {
            ids[i] = (Long) doc.getTagIdList().get(i);
        }
        return find(ids);
    }

    @Override
    public Tag getTagByName(String tagName) {
        // Loads every tag and scans them in order, returning the first whose name equals tagName
        // exactly (case-sensitive), or null when none matches.
        List<Tag> allTags = this.findAll();
        for (Tag tag : allTags) {
            if (tag.getName().equals(tagName)) {
                return tag;
            }
        }
        return null;
    }
}
