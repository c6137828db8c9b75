package com.example.test.Model.entities;

/**
 * A document tag as stored in tbl_tag. The id stays -1 until setId is called.
 */
public class Tag {
    private long mId = -1;
    private String mName;

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }
}
