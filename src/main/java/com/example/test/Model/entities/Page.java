/*
 * Holds one page's data: its id and owning document id, name, note, position, watermark text, a
 * region object, several image paths, a list of OCR text strings and four optional FloatingImage
 * layers (cropped, signature, highlight, text mark). copy returns a new Page, while copyTo
 * overwrites an existing one in place; both give the target its own copies of the layers but pass
 * the region object and text list by reference. The is* methods derive status from the fields: a
 * non-empty watermark or a non-null layer counts as present.
 */
package com.example.test.Model.entities;

import java.util.ArrayList;

import app.pdf2.CropProvider;

public class Page {

	/**
	 * Both ids start at -1 until their setters run.
	 */
	private long mId = -1;
	private long mDocId = -1;
	private String mName = "";
	private String mWatermarkText = "";
	private CropProvider mDetectedRegion;
	private String mOriginalImagePath = "";
	private String mMixedImagePath = "";
	private String mThumbnailMixedImagePath = "";
	private String mNote = "";
	/**
	 * Defaults to 0; copy and copyTo carry it over unchanged.
	 */
	private int mPosition;
	private ArrayList<String> mOrcTextList = new ArrayList<>();
	private FloatingImage mCroppedImage;
	private FloatingImage mSignatureImage;
	private FloatingImage mHighlightImage;
	private FloatingImage mTextMarkImage;

    public Page copy() {
        Page page = new Page();
        page.setId(getId());
        page.setName(getName());
        page.setNote(getNote());
        page.setDocId(getDocId());
        page.setOriginalImagePath(getOriginalImagePath());
        // Passes the same region object, so the two pages share it.
        page.setDetectedRegion(getDetectedRegion());
        page.setPosition(getPosition());
        page.setMixedImagePath(getMixedImagePath());
        page.setWatermarkText(getWatermarkText());
        page.setThumbnailMixedImagePath(getThumbnailMixedImagePath());
        // The list object is shared, not duplicated: adding text to one page's list shows on the
        // other.
        page.setOrcTextList(getOrcTextList());

        // A null layer is skipped because the new Page already holds null there.
        if(mCroppedImage != null) {
            page.setCroppedImage(mCroppedImage.copy());
        }
		
		if(mSignatureImage != null) {
			page.setSignatureImage(mSignatureImage.copy());
		}
		
		if(mHighlightImage != null) {
			page.setHighlightImage(mHighlightImage.copy());
		}
		
		if(mTextMarkImage != null) {
			page.setTextMarkImage(mTextMarkImage.copy());
		}
		
		return page;
	}
	
	/**
	 * Unlike copy, this fills a page that may already hold data, so every field the method handles
	 * is overwritten.
	 */
	public void copyTo(Page destPage) {
		destPage.setId(getId());
		destPage.setName(getName());
		destPage.setNote(getNote());
		destPage.setDocId(getDocId());
		destPage.setOrcTextList(getOrcTextList());
		destPage.setOriginalImagePath(getOriginalImagePath());
		destPage.setMixedImagePath(getMixedImagePath());
		destPage.setThumbnailMixedImagePath(getThumbnailMixedImagePath());
		destPage.setWatermarkText(getWatermarkText());
		destPage.setDetectedRegion(getDetectedRegion());
		destPage.setPosition(getPosition());

        // The else branch clears a layer the destination had when the source has none; without it
        // a stale signature, for example, would survive and isSigned would stay true.
        if(mCroppedImage != null) {
            destPage.setCroppedImage(mCroppedImage.copy());
        } else {
            destPage.setCroppedImage(null);
        }
		
		if(mSignatureImage != null) {
			destPage.setSignatureImage(mSignatureImage.copy());
		} else {
			destPage.setSignatureImage(null);
		}
		
		if(mHighlightImage != null) {
			destPage.setHighlightImage(mHighlightImage.copy());
		} else {
			destPage.setHighlightImage(null);
		}
		
		if(mTextMarkImage != null) {
			destPage.setTextMarkImage(mTextMarkImage.copy());
		} else {
			destPage.setTextMarkImage(null);
		}
	}

    public FloatingImage getCroppedImage() {
        return mCroppedImage;
    }

    public CropProvider getDetectedRegion() {
        return mDetectedRegion;
    }

    public long getDocId() {
        return mDocId;
    }

    public FloatingImage getHighlightImage() {
        return mHighlightImage;
    }

    public long getId() {
        return mId;
    }

	public String getMixedImagePath() {
		return mMixedImagePath;
	}

	public String getName() {
		return mName;
	}

	public String getNote() {
		return mNote;
	}

	public ArrayList<String> getOrcTextList() {
		return mOrcTextList;
	}

	public String getOriginalImagePath() {
		return mOriginalImagePath;
	}

	public int getPosition() {
		return mPosition;
	}

	public FloatingImage getSignatureImage() {
		return mSignatureImage;
	}

	public FloatingImage getTextMarkImage() {
		return mTextMarkImage;
	}

	public String getThumbnailMixedImagePath() {
		return mThumbnailMixedImagePath;
	}

	public String getWatermarkText() {
		return mWatermarkText;
	}

	/**
	 * Any non-empty watermark text counts, so setting an empty string turns this back to false; a
	 * null text would throw here.
	 */
	public boolean isAntiCounterfeited() {
		return !mWatermarkText.isEmpty();
	}

	/**
	 * Each of these three checks only whether the matching layer is set; clearing it with null
	 * flips the result to false.
	 */
	public boolean isHighLighted() {
		return mHighlightImage != null;
	}

	public boolean isSigned() {
		return mSignatureImage != null;
	}

	public boolean isTextMarked() {
		return mTextMarkImage != null;
	}

	public void setCroppedImage(FloatingImage croppedImage) {
		this.mCroppedImage = croppedImage;
	}

	public void setDetectedRegion(CropProvider detectedRegion) {
		this.mDetectedRegion = detectedRegion;
	}

	public void setDocId(long docId) {
		this.mDocId = docId;
	}

	public void setHighlightImage(FloatingImage highlightImage) {
		this.mHighlightImage = highlightImage;
	}

	public void setId(long id) {
		this.mId = id;
	}

	public void setMixedImagePath(String mixedImagePath) {
		this.mMixedImagePath = mixedImagePath;
	}

	public void setName(String name) {
		this.mName = name;
	}

	public void setNote(String note) {
		this.mNote = note;
	}

	/**
	 * Stores the given list itself, which is how copy and copyTo end up sharing it.
	 */
	public void setOrcTextList(ArrayList<String> ocrTextList) {
		this.mOrcTextList = ocrTextList;
	}

	public void setOriginalImagePath(String originalImagePath) {
		this.mOriginalImagePath = originalImagePath;
	}

	public void setPosition(int position) {
		this.mPosition = position;
	}

	public void setSignatureImage(FloatingImage signatureImage) {
		this.mSignatureImage = signatureImage;
	}

	public void setTextMarkImage(FloatingImage textMarkImage) {
		this.mTextMarkImage = textMarkImage;
	}

	public void setThumbnailMixedImagePath(String thumbnailMixedImagePath) {
		this.mThumbnailMixedImagePath = thumbnailMixedImagePath;
	}

	public void setWatermarkText(String watermarkText) {
		this.mWatermarkText = watermarkText;
	}
}
