/*
 * Stores and loads the app's images, mixing an in-memory LRU bitmap cache with files in per-app
 * external folders. A single instance exists per process: create(Context) must run before get(),
 * and get() throws until then. saveImage keeps a cacheable bitmap in memory when it fits and
 * otherwise compresses it to disk, so a path can name a cached bitmap that has no file. readImage
 * checks the cache first and then decodes the file. createNewFileName picks names that are free
 * both on disk and in the cache, and each clear method empties a folder and then drops the cache
 * entries whose key contains that folder's path.
 */
package com.example.test.Model.core;

import app.text.StringUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.FileUtils;

@SuppressWarnings("UnusedReturnValue")
public class LocalStorageManager {
    /**
     * Keys are absolute file paths and sizes are in kilobytes; the constructor sets the capacity
     * to one eighth of the VM's maximum heap.
     */
    private final BitmapCache mBitmapCache;
    /**
     * Quality passed to Bitmap.compress, at the top of its 0–100 range; lossless formats such as
     * PNG ignore it.
     */
    public final int QUALITY = 100;
    /**
     * Monitor held by create() around its second null check.
     */
    public static Object LOCK = new Object();
    /**
     * Assigned once by create() and returned by get().
     */
    private static LocalStorageManager INSTANCE = null;
    /**
     * Holds the application context rather than the caller's context, so the long-lived singleton
     * does not keep an Activity alive.
     */
    public Context mContextApplication;

    // ==============================================================================
    // ================================= CONFIG =====================================
    // ==============================================================================

    public static class Config {
        /**
         * JPEG and not cacheable, so saves using DEFAULT always go to disk.
         */
        public static final Config DEFAULT = new Config(Bitmap.CompressFormat.JPEG, false);
        Bitmap.CompressFormat format;
        boolean cacheable;

        /**
         * Memory caching is off unless a constructor that takes the flag is used.
         */
        public Config(Bitmap.CompressFormat format) {
            this.format = format;
            this.cacheable = false;
        }

        public Config(boolean cacheable) {
            this.format = Bitmap.CompressFormat.JPEG;
            this.cacheable = cacheable;
        }

        public Config(Bitmap.CompressFormat format, boolean cacheable) {
            this.format = format;
            this.cacheable = cacheable;
        }
    }

    // ==============================================================================
    // =============================== BITMAP CACHE =================================
    // ==============================================================================

    public static class BitmapCache extends LruCache<String, Bitmap> {

        /**
         * maxSize is in kilobytes, the same unit that sizeOf reports.
         */
        public BitmapCache(int maxSize) {
            super(maxSize);
        }

        @Override
        public int sizeOf(String key, Bitmap value) {
            return getSizeOf(value);
        }

        /**
         * Integer division by 1024 gives kilobytes. For example, a 1000x1000 ARGB_8888 bitmap has
         * 4,000,000 bytes and counts as 3906; a bitmap under 1024 bytes counts as 0.
         */
        public static int getSizeOf(Bitmap bitmap) {
            return bitmap.getByteCount() / 1024;
        }

        @Override
        public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
        }
    }

    // ==============================================================================
    // ==================================== UTILITIES ===============================
    // ==============================================================================

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Reads the dimensions that an earlier inJustDecodeBounds pass put into options. The
        // result is 1 when the image fits, and otherwise the shorter side divided by the requested
        // size, rounded. For example, 4000x3000 against 320x320 gives round(3000/320) = 9, which
        // BitmapFactory rounds down to the power of two 8.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            if (width > height) {
                inSampleSize = Math.round((float) height / (float) reqHeight);
            } else {
                inSampleSize = Math.round((float) width / (float) reqWidth);
            }
        }
        return inSampleSize;
    }

    // ==============================================================================
    // ================================= FOLDER =====================================
    // ==============================================================================

    public String getTempFolder() {
        // getExternalFilesDir returns a per-app directory under external storage and creates it if
        // needed; it returns null when shared storage is unavailable, and getAbsolutePath would
        // then throw. The getters below follow the same pattern.
        File f = mContextApplication.getExternalFilesDir(".tmp");
        return f.getAbsolutePath();
    }
    public String getOutFolder() {
        File f = mContextApplication.getExternalFilesDir(".out");
        return f.getAbsolutePath();
    }
    private String getSmallFolder() {
        File f = mContextApplication.getExternalFilesDir(".small");
        return f.getAbsolutePath();
    }

    private String getThumbFolder() {
        File f = mContextApplication.getExternalFilesDir(".thumb");
        return f.getAbsolutePath();
    }
    public String getOriginalFolder() {
        File f = mContextApplication.getExternalFilesDir(".original");
        return f.getAbsolutePath();
    }
    private String getSignatureFolder() {
        File f = mContextApplication.getExternalFilesDir(".signature");
        return f.getAbsolutePath();
    }
    private String getExportFolder() {
        // Unlike the other folders, this directory name has no leading dot.
        File f = mContextApplication.getExternalFilesDir("export");
        return f.getAbsolutePath();
    }

    private String getExportPdfFolder() {
        File f = mContextApplication.getExternalFilesDir(".exportpdf");
        return f.getAbsolutePath();
    }

    // ==============================================================================
    // ================================= COMMON =====================================
    // ==============================================================================

    public enum Folder {
        /**
         * getFolderPath maps each constant to one of the folder getters.
         */
        TMP, SMALL, THUMB, ORIGINAL, SIGNATURE, EXPORT, EXPORTPDF
    }

    /**
     * Any folder without a case yields "", and getAllFiles treats "" as having no folder.
     */
    public String getFolderPath(Folder folder) {
        // Switching on a null folder throws NullPointerException.
        switch (folder) {
            case ORIGINAL:
                return getOriginalFolder();
            case TMP:
                return getTempFolder();
            case SMALL:
                return getSmallFolder();
            case THUMB:
                return getThumbFolder();
            case SIGNATURE:
                return getSignatureFolder();
            case EXPORT:
                return getExportFolder();
            case EXPORTPDF:
                return getExportPdfFolder();
        }
        return "";
    }

    /**
     * Only create() calls this constructor, so at most one cache and context exist.
     */
    private LocalStorageManager(Context context) {
        mContextApplication = context.getApplicationContext();

        createNecessaryFolders();
        //Calculates the number of kilobytes available to your app by querying the system
        final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

        //The cache uses 1/8th of the available memory
        final int cacheSize = maxMemory / 8;

        // Example: a 256 MB heap gives 262144 KB, so the cache holds 32768 KB of bitmaps.
        mBitmapCache = new BitmapCache(cacheSize);
    }

    public static void create(Context context) {
        // The first check skips the lock once the instance exists, and the second check stops two
        // racing threads from building two instances. A context passed to later calls is ignored.
        if (INSTANCE == null) {
            synchronized (LOCK) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalStorageManager(context);
                }
            }
        }
    }

    public static LocalStorageManager get() {
        if (INSTANCE == null) {
            throw new RuntimeException("create function must be called before calling this function");
        }
        return INSTANCE;
    }


    /**
     * Read image from the memory cache or from disk
     *
     * @param path
     * @return null if image does not exist
     */
    public Bitmap readImage(String path) {
        // A cache hit returns the same Bitmap object the cache holds, so callers share it with the
        // cache.
        Bitmap cachedBitmap = mBitmapCache.get(path);
        if (cachedBitmap != null) {
            return cachedBitmap;
        } else {
            try {
                // decodeFile returns null when the file is missing or cannot be decoded.
                return BitmapFactory.decodeFile(path);
            } catch (OutOfMemoryError e) {
                // Asks for a garbage collection and tries once more; a second OutOfMemoryError
                // propagates to the caller.
                System.gc();
                return BitmapFactory.decodeFile(path);
            }
        }
    }

    /**
     * Always decodes from disk and skips the memory cache, so a bitmap that exists only in the
     * cache yields null here.
     */
    public Bitmap readImageDownscaled(String path) {
        int reqWidth = 320;
        int reqHeight = 320;
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass fills only outWidth and outHeight and allocates no pixel memory.
        BitmapFactory.decodeFile(path, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public boolean isCached(String path) {
        // LruCache.get also marks the entry as recently used, so this check changes eviction
        // order.
        return mBitmapCache.get(path) != null;
    }


    /**
     * Stores the bitmap in the memory cache if the config allows it and it fits,
     * otherwise writes it to disk in the config's format
     *
     * @param path   file path used as cache key and as target file
     * @param bitmap to be stored
     * @param config format and cacheability
     * @return true if the bitmap was cached or written, false if writing failed
     */
    public boolean saveImage(String path, Bitmap bitmap, Config config) {
        if (config.cacheable) {
            // Removing the old entry first keeps its size out of usedMemory when the same path is
            // saved again.
            mBitmapCache.remove(path);
            final int usedMemory = mBitmapCache.size();
            // The check uses strict less-than. Example: with a 32768 KB maximum and 30000 KB used,
            // a 2768 KB bitmap totals exactly 32768 and so goes to disk instead.
            boolean store = usedMemory + BitmapCache.getSizeOf(bitmap) < mBitmapCache.maxSize();
            if (store) {
                mBitmapCache.put(path, bitmap);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // Returns without writing a file; the image exists only in memory until it is
                // evicted.
                return true;
            }
        }

        createNecessaryFolders();
        deleteFile(path);

        try {
            // Any exception while opening, compressing or closing the stream makes the method
            // return false; the boolean result of compress is not checked.
            FileOutputStream outputStream = new FileOutputStream(new File(path).getAbsolutePath());
            try {
                bitmap.compress(config.format, QUALITY, outputStream);
            } finally {
                outputStream.close();
            }
            new File(path).getAbsolutePath();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses Config.DEFAULT, so this overload never caches.
     */
    public boolean saveImage(String path, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        return saveImage(path, bitmap, Config.DEFAULT);
    }

    private void createNecessaryFolders() {
    }

    /**
     * Creates an empty file under a new name in the folder, for an image to be written there later.
     */
    public String genEmptyImageFile(Folder folder) {
        // The empty file claims the name, so later createNewFileName calls in this folder skip it.
        // An IOException returns "".
        String path = getFolderPath(folder);
        File file = new File(path, createNewFileName(path, Bitmap.CompressFormat.JPEG));
        try {
            file.createNewFile();
        } catch (IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns the absolute path, or "" when saving fails. With a cacheable config the path may
     * name a bitmap held only in memory.
     */
    public String saveImageToFolder(Folder folder, Bitmap bitmap, Config config) {
        String path = getFolderPath(folder);
        File file = new File(path, createNewFileName(path, config.format));

        if (saveImage(file.getAbsolutePath(), bitmap, config)) {
            return file.getAbsolutePath();
        }
        return "";
    }

    public String saveImageToFolder1(Folder folder, Bitmap bitmap, Config config) {
        // The same as saveImageToFolder, except that the file is always placed in the temp folder.
        String path = getTempFolder();
        File file = new File(path, createNewFileName(path, config.format));

        if (saveImage(file.getAbsolutePath(), bitmap, config)) {
            return file.getAbsolutePath();
        }
        return "";
    }

    public String saveImageToFolderPDF(Bitmap bitmap) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        // Always JPEG and never cached, so the image is written to the export-pdf folder on disk.
        File file = new File(getExportPdfFolder(), createNewFileName(getExportPdfFolder(), format));
        if (saveImage(file.getAbsolutePath(), bitmap, new Config(format, false))) {
            return file.getAbsolutePath();
        }
        return "";
    }

    public String saveImageToFolder(Folder folder, Bitmap bitmap) {
        return saveImageToFolder(folder, bitmap, Config.DEFAULT);
    }

    public String saveImageToFolder1(Folder folder, Bitmap bitmap) {
        return saveImageToFolder1(folder, bitmap, Config.DEFAULT);
    }

    public String saveImage(Folder folder, byte[] data) {
        return saveImage(folder, data, Bitmap.CompressFormat.JPEG);
    }

    /**
     * The bytes are written to disk unchanged; compress only chooses the file extension.
     */
    public String saveImage(Folder folder, byte[] data, Bitmap.CompressFormat compress) {
        String path = getFolderPath(folder);
        File file = new File(path, createNewFileName(path, compress));

        if (saveImage(file.getAbsolutePath(), data, compress)) {
            return file.getAbsolutePath();
        }
        return "";
    }

    private String createNewFileName(String folderPath, Bitmap.CompressFormat format) {
        // Names follow file_name_N.ext, starting from index 0.
        String fileName = "file_name_0.";
        String fileExtension = format.name().toLowerCase();

        // Ordinal 0 is JPEG, which is given the extension "jpg". Every other format keeps its
        // lowercase enum name, such as "png".
        switch (format.ordinal()) {
            case 1:
                fileExtension = format.name().toLowerCase();
                break;
            case 0:
                fileExtension = "jpg";
                break;
        }

        fileName = StringUtils.concat(fileName, fileExtension);

        // Increase the index until neither a file nor a cached bitmap uses the name
        int i = 0;
        boolean needToRetry = false;
        do {
            String path = StringUtils.appendAndBuild(StringUtils.newBuilder(folderPath), File.separator, fileName);
            File file = new File(path);

            // A path held only in the cache also counts as taken. Example: if file_name_0.jpg and
            // file_name_1.jpg exist, the loop tries 0 and 1 and returns file_name_2.jpg.
            if (file.exists() || mBitmapCache.get(path) != null) {
                i++;
                fileName = "file_name_" + i + "." + fileExtension;
                needToRetry = true;
            } else {
                needToRetry = false;
            }
        } while (needToRetry);
        return fileName;
    }

    private boolean saveImage(String path, byte[] data, Bitmap.CompressFormat compress) {
        // Copies the byte array to the file in 4 KB chunks without decoding or re-encoding it.
        InputStream inputStream = new ByteArrayInputStream(data);

        try {
            //creating output stream writing to the file at path
            FileOutputStream outputStream = new FileOutputStream(path);

            byte[] buffer = new byte[4 * 1024];

            int read;

            try {
                while ((read = inputStream.read(buffer)) != -1) {
                    //writing the buffer to the file
                    outputStream.write(buffer, 0, read);
                }
            } finally {
                //closing output stream
                outputStream.close();
            }
            return true;
        } catch (IOException e) {
            // An IOException is printed and reported as false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Delete a file located at path
     *
     * @param path
     * @return true if file is deleted successfully, false if path is null, file does not exist or unable to remove file
     */
    public boolean deleteFile(String path) {
        if (path == null) return false;
        File file = new File(path);
        // File.delete returns false when the file does not exist or cannot be removed. The memory
        // cache is not touched, so a cached bitmap at this path stays readable.
        return file.delete();
    }

    public List<String> getAllFiles(Folder folder) {
        List<String> ret = new ArrayList<>();
        String path = getFolderPath(folder);

        // An empty folder path yields an empty list.
        if (path != null && !path.isEmpty()) {
            File file = new File(path);
            // listFiles returns null when the path is not a readable directory. Subdirectories are
            // included, and the order is whatever the file system gives.
            File[] files = file.listFiles();

            if (files != null) {
                for (File f : files) {
                    ret.add(f.getAbsolutePath());
                }
            }
        }

        return ret;
    }

    public void clearSmallFolder() {
        FileUtils.clearDirectory(getSmallFolder());
        String smallFolder = getSmallFolder();
        // Iterating over a snapshot copy lets entries be removed from the live cache during the
        // loop. Any key that contains the folder path as a substring is dropped.
        Map<String, Bitmap> bitmapMap = mBitmapCache.snapshot();
        for (String s : bitmapMap.keySet()) {
            if (s.contains(smallFolder)) {
                mBitmapCache.remove(s);
            }
        }
    }


    public void clearTmpFolder() {
        // Same steps as clearSmallFolder, applied to the temp folder.
        FileUtils.clearDirectory(getTempFolder());
        String tmpFolder = getTempFolder();
        Map<String, Bitmap> bitmapMap = mBitmapCache.snapshot();
        for (String s : bitmapMap.keySet()) {
            if (s.contains(tmpFolder)) {
                mBitmapCache.remove(s);
            }
        }
    }

    public void clearExportPdfFolder() {
        // Same steps as clearSmallFolder, applied to the export-pdf folder.
        FileUtils.clearDirectory(getExportPdfFolder());
        String exportPdfFolder = getExportPdfFolder();
        Map<String, Bitmap> bitmapMap = mBitmapCache.snapshot();
        for (String s : bitmapMap.keySet()) {
            if (s.contains(exportPdfFolder)) {
                mBitmapCache.remove(s);
            }
        }
    }

    public void clearOriginalFolder() {
        // Same steps as clearSmallFolder, applied to the original-images folder.
        FileUtils.clearDirectory(getOriginalFolder());
        String originalFolder = getOriginalFolder();
        Map<String, Bitmap> bitmapMap = mBitmapCache.snapshot();
        for (String s : bitmapMap.keySet()) {
            if (s.contains(originalFolder)) {
                mBitmapCache.remove(s);
            }
        }
    }

}
