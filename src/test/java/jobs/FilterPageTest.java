package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import app.model.DocumentPage;
import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.Document.ShowsImagesActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Filters: a colour filter and brightness on a cropped page, then save, as the crop screen hands on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterPageTest {

    static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void greyFilterIsSavedAndHandedToTheSaveScreen() throws Exception {
        Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(200, 40, 40));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // As DispatchRunnable (crop screen, task 6) sends the page: the photo and its cropped copy.
        DocumentPage page = new DocumentPage();
        page.imagePath = page.originalImagePath = photo.getAbsolutePath();
        page.croppedImagePath = file.getAbsolutePath();
        page.width = 300;
        page.height = 200;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterImagesActivity.class)
                .putExtra("PICTURE_TAKEN_KEY", page).putExtra("isPDFtoImg", false).putExtra("scan_type", "Document");
        FilterImagesActivity activity = Robolectric.buildActivity(FilterImagesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView thumbnails = (RecyclerView) activity.binding.thumbnailRecycler;
        thumbnails.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        clickable(thumbnails.findViewHolderForAdapterPosition(1).itemView).performClick();
        assertEquals(1, activity.filterIndex);
        ((SeekBar) activity.binding.brightnessBar).setProgress(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(com.example.test.R.id.save_button).performClick();
        Intent next = BatchPreviewTest.awaitNextScreen(ShowsImagesActivity.class);

        ArrayList<String> pages = next.getStringArrayListExtra("stringArrayList");
        assertEquals(1, pages.size());
        Bitmap saved = BitmapFactory.decodeFile(pages.get(0));
        assertEquals(300, saved.getWidth());
        int pixel = saved.getPixel(150, 100);
        assertEquals("grey", Color.red(pixel), Color.blue(pixel), 6);
        assertEquals("grey", Color.green(pixel), Color.blue(pixel), 6);
    }
}
