/*
 * Drives the signature list screen under Robolectric with native graphics, so bitmaps and canvases
 * hold real pixels. The first test opens the pad from the add dialog, expects an unstroked pad to
 * be refused with a toast, then strokes it and expects one non-empty file in .signature and one
 * list cell showing an image. The second goes through the camera and crop screens and expects an
 * empty crop result to save nothing. Both idle the main looper after each step, since fragment
 * transactions, results and list updates are posted there.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import app.doclist.SignatureDialogFragment;
import com.example.test.Activity.Document.SignatureListActivity;
import com.example.test.R;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Signatures: add -> draw, an empty pad refused, a stroke on the pad, save -> a PNG in .signature and a cell in the list. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureListJobTest {

    @Test
    public void drawnSignatureIsSavedAndListed() throws Exception {
        SignatureListActivity list = Robolectric.buildActivity(SignatureListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignatureListActivity.class)).setup().get();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        assertEquals(0, grid.getAdapter().getItemCount());

        // Add opens loadingDialog, and checking the sign option in its toggle group is what brings
        // up the pad tagged "Signature".
        list.findViewById(R.id.addBtn).performClick();
        ((MaterialButtonToggleGroup) list.loadingDialog.findViewById(R.id.option_group)).check(R.id.sign_icon);
        // The fragment transaction is posted; idling commits it so findFragmentByTag can find the
        // pad.
        shadowOf(Looper.getMainLooper()).idle();
        SignatureDialogFragment pad = (SignatureDialogFragment) list.getSupportFragmentManager().findFragmentByTag("Signature");
        // As the screen draws the pad before it can be tapped (Robolectric draws no window).
        pad.drawingView.draw(new Canvas(Bitmap.createBitmap(pad.drawingView.getWidth(), pad.drawingView.getHeight(), Bitmap.Config.ARGB_8888)));
        // This first save comes before any stroke.
        pad.saveButton.performClick();
        assertEquals("an empty pad is refused", "Please Create Signature", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getExternalFilesDir("/.signature/").listFiles().length);
        // A stroke from (40, 40) to (200, 120), passing through the midpoint (120, 120).
        stroke(pad.drawingView, 40, 40, 200, 120);
        pad.saveButton.performClick();
        // Lets the posted save and the list refresh run before the folder and the adapter are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = list.getExternalFilesDir("/.signature/").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, grid.getVisibility());
        // With no window, nothing lays the list out; the raw ints carry no mode bits, so both are
        // UNSPECIFIED specs, and layout then fixes the bounds at 720 by 1280 so the first view
        // holder is bound.
        grid.measure(720, 1280);
        grid.layout(0, 0, 720, 1280);
        ImageView cell = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtEraser);
        // Up to 100 polls 50 ms apart, about 5 s, each idling the main looper so Glide's callback
        // can set the drawable.
        for (int i = 0; i < 100 && cell.getDrawable() == null; i++) { // Glide loads it off the main thread
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A height of at least 100 px shows the cell is large.
        assertTrue("the signature shows large", cell.getHeight() >= 100 && cell.getDrawable() != null);
    }

    /** Add -> camera -> a photo -> the crop screen hands back an empty image: a toast, and no signature is saved or listed. */
    @Test
    public void undecodableCropIsRefusedWithAToast() throws Exception {
        SignatureListActivity list = Robolectric.buildActivity(SignatureListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignatureListActivity.class)).setup().get();
        RecyclerView grid = list.findViewById(R.id.recyclerView);
        list.findViewById(R.id.addBtn).performClick();
        ((MaterialButtonToggleGroup) list.loadingDialog.findViewById(R.id.option_group)).check(R.id.option_camera);
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(list).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.getAction());
        Bitmap photo = Bitmap.createBitmap(320, 160, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        // A white 320 by 160 JPEG stands for the photo the camera would have written.
        try (FileOutputStream out = new FileOutputStream(list.file2)) { // the file the camera's output uri names
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Delivers RESULT_OK for the capture request, as if the camera had returned.
        shadowOf(list).receiveResult(camera, Activity.RESULT_OK, new Intent());

        Intent crop = shadowOf(list).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen writes to this URI; the same extra key carries it back in the result
        // below.
        Uri output = crop.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        new FileOutputStream(output.getPath()).close(); // the cropper leaves an empty image file
        shadowOf(list).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        shadowOf(Looper.getMainLooper()).idle();

        // The empty file cannot be decoded, so the screen toasts, and neither the folder nor the
        // list gains an entry.
        assertEquals("Signature could not be saved", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getExternalFilesDir("/.signature/").listFiles().length);
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    /** A finger stroke from (x1, y1) to (x2, y2) on the view. */
    static void stroke(View view, float x1, float y1, float x2, float y2) {
        // All three events share the down time t and are 10 ms apart; the one move goes to the x
        // midpoint at the end y, e.g. (120, 120) for a stroke from (40, 40) to (200, 120).
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, y2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x2, y2, 0));
    }
}
