package gallery;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The image chooser's image store: images grouped by date and by folder, the folder shown, and the
 * fragment and activity it serves.
 */
public final class DateFormatter {
    public Object fragment;
    public Object activity;
    public Object handler;
    public Object dateGroups;
    public Object folderGroups;
    public Object selectedItem;
    public Object allItem;

    /** The day of a timestamp as dd/MM/yyyy, the key the grid groups images by. */
    public static String formatDate(long time) {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(time));
    }

    public static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    /** Adds every image file under dir, at any depth, that paths does not hold yet. */
    public static void scanFolder(File dir, ArrayList paths) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                scanFolder(child, paths);
            } else {
                String name = child.getName().toLowerCase(Locale.ROOT);
                boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
                if (image && !paths.contains(child.getAbsolutePath())) {
                    paths.add(child.getAbsolutePath());
                }
            }
        }
    }
}
