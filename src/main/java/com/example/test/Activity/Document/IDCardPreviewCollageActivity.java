/*
 * Builds its layout in code: a preview image filling the space above an OK button, with a hidden
 * progress bar centred over both. All work goes to one single-thread executor, so the collage task
 * queued in onCreate (IdCardRunnable mode 0) runs before any save task (mode 1) queued by the
 * button. save ignores taps while documentSession is still null. showPreview touches a view, so it
 * must be called on the UI thread.
 */
package com.example.test.Activity.Document;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.background.PreviewState;
import app.docscanner.ui.IdCardRunnable;

/**
 * Previews the ID card collage built from the pictures in PICTURE_TAKEN_LIST_KEY and saves it as
 * a document. Building the collage and saving run on a worker thread; the session state is kept
 * in documentSession.
 */
public class IDCardPreviewCollageActivity extends AppCompatActivity {
    public static final int NO_SELECTION = -1;

    public PreviewState documentSession;
    public View progressLayout;
    public ImageView previewImage;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        previewImage = new ImageView(this);
        previewImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Height 0 with weight 1 gives the image all the height the button leaves free.
        content.addView(previewImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button saveButton = new Button(this);
        saveButton.setText(android.R.string.ok);
        saveButton.setOnClickListener(v -> save());
        content.addView(saveButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout root = new FrameLayout(this);
        root.addView(content);
        progressLayout = new ProgressBar(this);
        progressLayout.setVisibility(View.GONE);
        // Added after the content, so the progress bar draws on top of the preview and the button.
        root.addView(progressLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        worker.execute(new IdCardRunnable(this, 0));
    }

    /** Saves the collage as a new document; the progress shows until the save reports back. */
    public void save() {
        if (documentSession == null) {
            return;
        }
        progressLayout.setVisibility(View.VISIBLE);
        worker.execute(new IdCardRunnable(this, 1));
    }

    public void showPreview(Bitmap bitmap) {
        previewImage.setImageBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        // shutdown stops new tasks but lets queued and running ones finish, so a save in progress
        // still completes after the screen is destroyed.
        worker.shutdown();
        super.onDestroy();
    }
}
