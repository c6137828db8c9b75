/*
 * Runs on the ID-card preview screen once its background work finishes. Type 0 hides the progress
 * layout and picks the most recently modified image files from the app's .small folder. How many
 * it takes depends on MyApplication.resumedActivityCount: up to two for 1, up to three for 2, and
 * none for any other value. It then opens the filter screen with those paths. Any other type hides
 * the progress layout and shows a toast.
 */
package app.background;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.Document.IDCardPreviewCollageActivity;
import com.example.test.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public final class IdCardLauncher implements Runnable {
    /**
     * Selects the branch: 0 launches the filter screen, and any other value only reports through a
     * toast.
     */
    public final int type;
    public final PreviewState state;

    public IdCardLauncher(PreviewState state, int type) {
        this.type = type;
        this.state = state;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                IDCardPreviewCollageActivity activity = (IDCardPreviewCollageActivity) this.state.activity;
                activity.progressLayout.setVisibility(View.GONE);

                // The folder path is built by hand from the external storage root plus the
                // package's Android/data files folder.
                String relative = "/Android/data/" + activity.getPackageName() + "/files/.small/";
                ArrayList<String> paths = new ArrayList<>();
                // One side: the last two saved images are collected
                if (MyApplication.resumedActivityCount == 1) {

                    File small = new File(Environment.getExternalStorageDirectory().toString() + relative);
                    File[] hfiles = small.listFiles();
                    if (hfiles == null) hfiles = new File[0];
                    // listFiles gives no order: oldest first, the window holds the last saved, in order.
                    Arrays.sort(hfiles, Comparator.comparingLong(File::lastModified));
                    // A missing folder counts as empty, and with fewer than two entries the window
                    // starts at zero and holds them all.
                    List<File> list = new ArrayList<>(Arrays.asList(hfiles));
                    list = list.subList(Math.max(0, list.size() - 2), list.size());
                    // Filtering happens after the window is cut, so a directory or a non-image
                    // among the newest entries lowers the count. For example, if the newest two
                    // are a folder and a.jpg, only one path is sent.
                    for (File file : list) {
                        if (file.isFile()) {
                            // endsWith is case-sensitive, so a name such as SCAN.JPG is skipped.
                            if (file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".png")) {
                                paths.add(file.getAbsolutePath());
                            }
                        }
                    }
                }
                // Two sides: the last three saved images are collected
                if (MyApplication.resumedActivityCount == 2) {
                    paths.clear();
                    File small = new File((Environment.getExternalStorageDirectory().toString() + relative));
                    File[] hfiles = small.listFiles();
                    if (hfiles == null) hfiles = new File[0];
                    Arrays.sort(hfiles, Comparator.comparingLong(File::lastModified));
                    List<File> list = new ArrayList<>(Arrays.asList(hfiles));
                    // This branch takes up to three entries, in the same way.
                    list = list.subList(Math.max(0, list.size() - 3), list.size());
                    for (File file : list) {
                        if (file.isFile()) {
                            if (file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".png")) {
                                paths.add(file.getAbsolutePath());
                            }
                        }
                    }
                }

                Intent intent = new Intent(activity, FilterImagesActivity.class);
                // With CLEAR_TOP, if the filter screen is already in the task, the activities
                // above it are finished instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("scan_type", "Id_Card");
                // The collected paths go under "stringList" in oldest-to-newest order, and the
                // list may be empty.
                intent.putStringArrayListExtra("stringList", paths);
                intent.putExtra("isPDFtoImg", false);
                activity.startActivity(intent);
                break;
            default:
                IDCardPreviewCollageActivity activity1 = (IDCardPreviewCollageActivity) this.state.activity;
                activity1.progressLayout.setVisibility(View.GONE);
                // The text comes from a string resource id; the activity is only told to hide its
                // progress and report.
                Toast.makeText(activity1, 2131886433, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
