// Stands in for the file helper the app was linked with (one called member: clearDirectory).
package util;

import java.io.File;

public final class FileUtils {
    /**
     * Deletes everything inside the directory, sub-folders included, and keeps the directory.
     */
    public static void clearDirectory(String path) {
        File[] children = new File(path).listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) clearDirectory(child.getPath());
            child.delete();
        }
    }
}
