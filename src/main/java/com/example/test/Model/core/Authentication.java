/*
 * Gates features by a role (NORMAL or VIP) held in one lazily built singleton, and keeps an OCR
 * usage counter in shared preferences under "KEY_TIME_USING_OCR". getInstance creates the instance
 * with double-checked locking, and the constructor fetches the folder and page tables from
 * TableRegister. setRole changes the role that every later check reads. increaseOCRUsingTime bumps
 * the counter, getRemainingOCRUsingTime subtracts it from the role's allowance, and
 * isUsablePdfPassword resets it to zero for VIP.
 */
package com.example.test.Model.core;

import android.content.SharedPreferences;

import com.example.test.Model.db.tables.FolderTable;
import com.example.test.Model.db.tables.PageTable;
import com.example.test.Model.db.tables.TableRegister;

import prefs.AppGlobals;

public final class Authentication {
    /**
     * OCR allowance per role; the counter is subtracted from these in getRemainingOCRUsingTime.
     */
    private final int TINE_USE_OCR_OF_NORMAL_ROLE = 4;
    private final int TINE_USE_OCR_OF_VIP_ROLE = 5;
    private static final Object LOCK = new Object();
    private static Authentication INSTANCE;
    private Role mRole;
    private final PageTable mPageTable;
    private final FolderTable folderTable;

    private Authentication() {
        this.folderTable = (FolderTable) TableRegister.get().getTable("tbl_folder");
        this.mPageTable = (PageTable) TableRegister.get().getTable("tbl_page");
        mRole = Role.NORMAL;
    }

    public static Authentication getInstance() {
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new Authentication();
                }
            }
        }
        return INSTANCE;
    }

    public void setRole(Role r) {
        mRole = r;
    }

    public boolean isEnableToCreateFolder() {
        if (mRole == Role.VIP) return true;
        // Non-VIP users may create a folder only while fewer than 3 exist, counting every folder
        // in the table: with 2 this is true, with 3 it is false.
        return folderTable.findAll().size() < 3;
    }

    public boolean isUsablePdfPassword() {
        if (mRole == Role.VIP) {
            ((SharedPreferences) AppGlobals.instance.preferences).edit().putInt("KEY_TIME_USING_OCR", 0).apply();
            return true;
        }
        return false;
    }

    /**
     * Clamped at zero: NORMAL with counter 6 gives 4 - 6 = -2, returned as 0; VIP with counter 2
     * gives 3.
     */
    public int getRemainingOCRUsingTime() {
        int time_using_ocr = ((SharedPreferences) AppGlobals.instance.preferences).getInt("KEY_TIME_USING_OCR", 0);
        int mRemainingOCRUsingTime = 0;
        if (mRole == Role.VIP) {
            mRemainingOCRUsingTime = TINE_USE_OCR_OF_VIP_ROLE - time_using_ocr;
            if (mRemainingOCRUsingTime < 0) mRemainingOCRUsingTime = 0;
        }
        if (mRole == Role.NORMAL) {
            mRemainingOCRUsingTime = TINE_USE_OCR_OF_NORMAL_ROLE - time_using_ocr;
            if (mRemainingOCRUsingTime < 0) mRemainingOCRUsingTime = 0;
        }
        return mRemainingOCRUsingTime;
    }

    public ImageQuality getImageQuality() {
        if (mRole == Role.VIP) return ImageQuality.UHD;
        return ImageQuality.FHD;
    }

    public void increaseOCRUsingTime() {
        AppGlobals globals = AppGlobals.instance;
        int time_using_ocr = ((SharedPreferences) globals.preferences).getInt("KEY_TIME_USING_OCR", 0);
        time_using_ocr++;
        ((SharedPreferences) globals.preferences).edit().putInt("KEY_TIME_USING_OCR", time_using_ocr).apply();
    }

    public boolean isEnableToAddPdfAuthorMark() {
        // The author mark is allowed only for non-VIP roles.
        return mRole != Role.VIP;
    }

    public enum Role {
        NORMAL,
        VIP
    }

    public enum ImageQuality {
        HD,
        FHD,
        UHD
    }
}
