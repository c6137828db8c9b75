/*
 * Removes cached and orphaned image files on a background IntentService. collect starts the
 * service only from STOPPED and marks it REQUESTING; the service sets RUNNING while it works and
 * STOPPED at the end, so collect calls during a run are ignored. create must run before get,
 * collect or the service. A run clears the external cache directory, deletes image rows the table
 * reports as redundant together with their files, then deletes each file in the SMALL, ORIGINAL,
 * SIGNATURE and THUMB folders whose path is neither an image-source path nor a saved signature
 * path.
 */
package com.example.test.Model.core;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.example.test.Model.db.tables.ImageSourceTable;
import com.example.test.Model.db.tables.TableRegister;
import com.example.test.Model.entities.ImageSource;

import prefs.AppGlobals;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import util.FileUtils;

public class GarbageCollector {
    public static GarbageCollector INSTANCE = null;

    public enum State {
        REQUESTING,
        RUNNING,
        STOPPED
    }

    /**
     * Shared between callers of collect and the service, and used to prevent overlapping runs.
     */
    public State mCurrentState = State.STOPPED;
    public Context mApplicationContext;

    private GarbageCollector(Context context) {
        mApplicationContext = context;
    }

    /**
     * Keeps the application context rather than the caller's; calls after the first are ignored.
     */
    public static void create(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new GarbageCollector(context.getApplicationContext());
        }
    }

    public static GarbageCollector get() {
        return INSTANCE;
    }

    public void collect(Activity activity) {
        if (mCurrentState == State.STOPPED) {
            mCurrentState = State.REQUESTING;
            Intent serviceIntent = new Intent(activity, BackgroundService.class);
            activity.startService(serviceIntent);
        }
    }

    static public class BackgroundService extends IntentService {

        public BackgroundService() {
            super("BackgroundService GarbageCollector");
        }

        private void onStart() {
            GarbageCollector.get().mCurrentState = State.RUNNING;
        }

        private void onFinish() {
            GarbageCollector.get().mCurrentState = State.STOPPED;
        }

        @Override
        public void onHandleIntent(Intent intent) {
            onStart();
            FileUtils.clearDirectory(getExternalCacheDir().getAbsolutePath());
            ImageSourceTable imageSourceTable = (ImageSourceTable) TableRegister.get().getTable("tbl_image_source");
            List<ImageSource> redundancyImgList = imageSourceTable.getAllRedundancyImages();
            if (redundancyImgList.size() > 0) {
                // Rows are deleted before their files, and entries without a path are skipped.
                imageSourceTable.deleteAllRedundancyImages();
                for (ImageSource imageSource : redundancyImgList) {
                    String path = imageSource.getPath();
                    if (path == null) continue;
                    File file = new File(path);
                    file.delete();
                }
            }
            List<ImageSource> imageSources = imageSourceTable.findAll();
            List<String> validImages = new ArrayList<>();
            List<String> tempImages = new ArrayList<>();
            tempImages.addAll(LocalStorageManager.get().getAllFiles(LocalStorageManager.Folder.SMALL));
            tempImages.addAll(LocalStorageManager.get().getAllFiles(LocalStorageManager.Folder.ORIGINAL));
            tempImages.addAll(LocalStorageManager.get().getAllFiles(LocalStorageManager.Folder.SIGNATURE));
            tempImages.addAll(LocalStorageManager.get().getAllFiles(LocalStorageManager.Folder.THUMB));
            for (ImageSource imageSource : imageSources) {
                validImages.add(imageSource.getPath());
            }
            // Signature paths are stored as one string with each path ended by ';', and are kept
            // alongside the table paths.
            String stringSignature = ((SharedPreferences) AppGlobals.instance.preferences).getString("KEY_SAVED_SIGNATURES", "");
            List<String> signatureImages = parsePath(stringSignature);
            validImages.addAll(signatureImages);
            for (String impPath : tempImages) {
                if (!validImages.contains(impPath)) {
                    LocalStorageManager.get().deleteFile(impPath);
                }
            }
            onFinish();
        }

        /**
         * Splits on ';' and keeps only terminated entries: "a;b;" gives [a, b], "a;b" gives [a],
         * ";;" gives two empty strings, and an empty string gives an empty list.
         */
        public List<String> parsePath(String path) {
            List<String> list = new ArrayList<>();
            int prev = 0;
            for (int i = 0; i < path.length(); i++) {
                if (path.charAt(i) == ';') {
                    String s = path.substring(prev, i);
                    list.add(s);
                    prev = i + 1;
                }
            }
            return list;
        }
    }

}
