/*
 * Holds one document's record: ids, creation and modification times, a lock flag, a name, optional
 * PDF settings, a preview path and a list of tag ids. addTagId and removeTagId edit the tag list
 * in place, and addTagId keeps each id at most once. copy builds a new Document from the getters,
 * but its tag list and PDF settings are the same objects as the source's, so edits to them show
 * through both.
 */
package com.example.test.Model.entities;

import com.example.test.Model.PDFSettings;

import java.util.ArrayList;
import java.util.List;

public class Document {

    /**
     * Starts at -1 and keeps that value until setId is called.
     */
    private long mId = -1;
    private long mFolderId;
    private long mCreated;
    private long mModified;
    private boolean mLocked = false;
    private String mName = "";
    private PDFSettings mPDFSettings = null;
    private String mPreviewPath = "";
    private List<Long> mTagIdList = new ArrayList<>();

    /**
     * The long is boxed to Long and contains compares by value, so adding 7 to [7] leaves [7].
     */
    public void addTagId(long tagId) {
        if (!mTagIdList.contains(tagId)) {
            mTagIdList.add(tagId);
        }
    }

    /**
     * The locked flag and preview path are not transferred, so the copy keeps false and an empty
     * path.
     */
    public Document copy() {
        Document document = new Document();
        document.setId(getId());
        document.setModified(getModified());
        document.setCreated(getCreated());
        document.setName(getName());
        document.setTagIdList(getTagIdList());
        document.setFolderId(getFolderId());
        document.setTagIdList(getTagIdList());
        document.setPDFSettings(getPDFSettings());
        return document;
    }

    public long getCreated() {
        return mCreated;
    }

    public long getFolderId() {
        return mFolderId;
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

    public PDFSettings getPDFSettings() {
        return mPDFSettings;
    }

    public void setPDFSettings(PDFSettings PDFSettings) {
        this.mPDFSettings = PDFSettings;
    }

    public String getPreviewPath() {
        return mPreviewPath;
    }

    public void setPreviewPath(String previewPath) {
        this.mPreviewPath = previewPath;
    }

    public List<Long> getTagIdList() {
        return mTagIdList;
    }

    public boolean isLocked() {
        return mLocked;
    }

    /**
     * Long.valueOf makes this List.remove(Object), which removes the first equal id rather than
     * treating the value as an index; an absent id leaves the list unchanged.
     */
    public void removeTagId(long tagId) {
        mTagIdList.remove(Long.valueOf(tagId));
    }

    public void setCreated(long created) {
        this.mCreated = created;
    }

    public void setFolderId(long folderId) {
        this.mFolderId = folderId;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setLocked(boolean locked) {
        this.mLocked = locked;
    }

    public void setModified(long modified) {
        this.mModified = modified;
    }

    public void setName(String name) {
        this.mName = name;
    }

    /**
     * Stores the given list itself, so later addTagId and removeTagId calls also change the
     * caller's list.
     */
    public void setTagIdList(List<Long> tagIdList) {
        this.mTagIdList = tagIdList;
    }
}
