/*
 * Import screen built in code: a title bar over a frame in which the folder list lies over the
 * fragment container, plus a full-screen progress overlay. onCreate builds the binding and names
 * the document for thumbnailAdapter. It then links a ChooserController to a PresenterHolder that
 * posts to the main looper. It adds the image grid fragment only on a fresh start. Tapping the
 * title toggles the folder list, which is filled from the folder groups the fragment's loader has
 * collected.
 */
package com.example.test.Activity.Document;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import adapters.MultiTypeAdapter;
import analytics.Analytics;
import app.background.PresenterHolder;
import app.base.BaseActivity;
import app.doclist.ChooserCallbacks;
import app.doclist.ImageChooserFragment;
import app.docscanner.ui.ChooserController;
import layouts.ProgressBinding;
import app.model.DocumentPage;

/**
 * Picks images from the device for import. ImageChooserFragment shows the images by date; the
 * title opens the folder list, whose clicks regroup the grid. The import itself runs in
 * ImageImportTask, which reads the selection and the fields below.
 */
public class ImageChooserActivity extends BaseActivity implements ChooserCallbacks {
    public Binding binding;
    public ImageChooserFragment pageColorFragment;
    /** Colour mode 1 to 6 (ORIGINAL to BW2) returned with a single imported image. */
    public int initialMode = 1;
    public ArrayList selectedPages = new ArrayList();
    public ArrayList pages = new ArrayList();
    public Bitmap previewBitmap;
    public DocumentPage selectedPage;
    public Thumbnails thumbnailAdapter;
    public ChooserController chooserController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        setContentView(binding.root);

        thumbnailAdapter = new Thumbnails();
        // The default document name comes from a string resource passed through
        // Analytics.formatDocumentName.
        thumbnailAdapter.documentName = Analytics.formatDocumentName(getResources().getString(2131886509));

        // Holder and controller refer to each other: the controller is built with the holder and
        // only then stored as its presenter, so the holder has no presenter until that assignment.
        PresenterHolder presenterHolder = new PresenterHolder();
        // A handler on the main looper runs whatever is posted through it on the UI thread.
        presenterHolder.handler = new Handler(Looper.getMainLooper());
        chooserController = new ChooserController(this, 0, presenterHolder);
        presenterHolder.presenter = chooserController;

        binding.titleView.setOnClickListener(v -> toggleFolderList());
        // Only on a fresh start is the fragment added. On recreation the fragment manager restores
        // the old one, and adding again would stack a second grid.
        if (savedInstanceState == null) {
            pageColorFragment = new ImageChooserFragment();
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), pageColorFragment).commit();
        } else {
            pageColorFragment = (ImageChooserFragment) getSupportFragmentManager().findFragmentById(binding.container.getId());
        }
    }

    /** Shows the folders found by the fragment's loader, or hides the list when it is shown. */
    private void toggleFolderList() {
        RecyclerView folderList = binding.folderList;
        // A visible list is hidden with INVISIBLE and the tap ends there, so a second tap on the
        // title closes what the first opened.
        if (folderList.getVisibility() == View.VISIBLE) {
            folderList.setVisibility(View.INVISIBLE);
            return;
        }
        HashMap folders = pageColorFragment == null ? null : (HashMap) pageColorFragment.imageLoader.folderGroups;
        // With no fragment, or folder groups not yet loaded, the tap does nothing and the list
        // stays hidden.
        if (folders == null) {
            return;
        }
        // Folder names are the map's keys, in HashMap iteration order, which is unspecified, so
        // the list is not sorted.
        folderList.setAdapter(new MultiTypeAdapter(new ArrayList(folders.keySet()), this, this));
        folderList.setVisibility(View.VISIBLE);
    }

    /** The pages already taken and the document name that an import continues. */
    public static final class Thumbnails {
        public final ArrayList items = new ArrayList();
        public String documentName;
    }

    /** The screen's views: title, folder list over the image grid, and the progress overlay. */
    public static final class Binding {
        public final FrameLayout root;
        public final TextView titleView;
        public final RecyclerView folderList;
        public final FrameLayout container;
        public final ProgressBinding progressBinding;

        Binding(ImageChooserActivity activity) {
            root = new FrameLayout(activity);
            LinearLayout column = new LinearLayout(activity);
            column.setOrientation(LinearLayout.VERTICAL);
            titleView = new TextView(activity);
            // 16 dp in pixels by screen density, truncated: a density of 2.625 gives 42 pixels of
            // padding on each side.
            int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
            titleView.setPadding(pad, pad, pad, pad);
            titleView.setTextSize(18f);
            column.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout body = new FrameLayout(activity);
            container = new FrameLayout(activity);
            // The fragment transaction and findFragmentById address the container by id.
            // generateViewId gives one that does not clash with resource ids.
            container.setId(View.generateViewId());
            body.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            folderList = new RecyclerView(activity);
            folderList.setLayoutManager(new LinearLayoutManager(activity));
            folderList.setBackgroundColor(0xFFFFFFFF);
            folderList.setVisibility(View.INVISIBLE);
            // Added after the container, so when visible the folder list covers the image grid. It
            // starts INVISIBLE until the title is tapped.
            body.addView(folderList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            column.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            root.addView(column);
            LinearLayout progress = new LinearLayout(activity);
            progress.setGravity(android.view.Gravity.CENTER);
            progress.addView(new ProgressBar(activity));
            progress.setVisibility(View.GONE);
            // Added to the root last, so when shown this full-screen overlay covers both the title
            // and the grid.
            root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            progressBinding = new ProgressBinding(progress);
        }
    }
}
