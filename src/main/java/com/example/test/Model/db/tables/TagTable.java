/*
 * Defines the tbl_tag columns and their types, a fixed set of default tags, and lookups of tags by
 * default tag, by document and by name.
 */
package com.example.test.Model.db.tables;

import com.example.test.Model.entities.Document;
import com.example.test.Model.entities.Tag;

import java.util.List;

public interface TagTable extends Table<Tag>{
    String TABLE_NAME = "tbl_tag";
    String COLUMN_ID = "_id";
    String COLUMN_NAME = "name";
    String COLUMN_ID_TYPE = ColumnType.INTEGER.name();
    String COLUMN_NAME_TYPE = ColumnType.TEXT.name();

    enum DefaultTag {
        UNGROUPED, BUSINESS_CARD, ID_CARD, NOTE, PPT, XXX, WHITEBOARD, DOCUMENT
    }


    String getDefaultTagName(DefaultTag tag);

    //是否是一个标签
    boolean isTag(String tagName, DefaultTag tag);

    //获取文档中附带的标签
    List<Tag> getTagInDoc(Document doc);

    Tag getTagByName(String tagName);

}
