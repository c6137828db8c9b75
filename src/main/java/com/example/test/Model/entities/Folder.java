/*
 * Stores a folder's id, name, creation and modification times and a link to a parent Folder;
 * repeated getParentFolder calls walk up the chain until a folder whose parent is null.
 */
package com.example.test.Model.entities;

public class Folder {

    /**
     * Starts at -1 until setId assigns an id.
     */
    private long mId = -1;
    public String mName = "";
    private long mCreated;
    private long mModified;
    private Folder parentFolder;

    public long getCreated() {
        return mCreated;
    }

    public long getId() {
        return mId;
    }

    public long getModified() {
        return mModified;
    }

    public String getName() {
        return mName;
    }

    public Folder getParentFolder() {
        return parentFolder;
    }

    public void setCreated(long created) {
        this.mCreated = created;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setModified(long modified) {
        this.mModified = modified;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setParentFolder(Folder parentFolder) {
        this.parentFolder = parentFolder;
    }
}
