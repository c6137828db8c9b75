/*
 * Pairs a path with an integer count; both are plain fields, set and read without any checks.
 */
package com.example.test.Model.entities;

public class ImageSource {

	private int mRefCount;
	private String mPath;
	
	public String getPath() {
		return mPath;
	}

	public int getRefCount() {
		return mRefCount;
	}

	public void setPath(String path) {
		this.mPath = path;
	}

	public void setRefCount(int refCount) {
		this.mRefCount = refCount;
	}
}
