// Stand-in for a library cache cleaner (not served): deletes the files it is given.
package app.files;

import java.io.File;

public class FileCleaner {
    public final File dir;

    public FileCleaner(File dir) {
        this.dir = dir;
    }

    public void cleanUp() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
