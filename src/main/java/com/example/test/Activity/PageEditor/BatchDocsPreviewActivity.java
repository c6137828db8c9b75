/*
 * Previews a batch of scanned document pages one at a time, with crop editing, a button that
 * switches the shown page between two crop states, and deletion. setupViews builds a
 * DocsPreviewNavigator that posts to the main thread, then gets a PreviewCache view model into a
 * static field. It stores the intent's pictures and document name in the presenter and posts task
 * 2 to the presenter's handler. The presenter's position indexes both pagerAdapter3's fragments
 * and the cache's rotationStates map, which records per page which state the rotate button shows.
 * Crop confirmation, the rotate button and discard post numbered tasks to the background handler.
 */
package com.example.test.Activity.PageEditor;

import app.background.BackgroundTask;
import app.background.TaskRunnable;
import app.crop.CropTaskState;
import app.crop.DocsPreviewNavigator;
import app.crop.PagePreviewNavigator;
import app.docscanner.ui.PageSelectionHandler;
import app.doclist.BookPageView;
import app.doclist.CropFragment;
import app.documents.PageContentAdapter;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import app.preview.AbsBatchPagesPreviewActivity;

import viewmodel.PreviewCache;

import app.callbacks.IdCardCallback;

import app.cropview.CropViewMode;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.U_2;
import androidx.lifecycle.W_2;

import com.example.test.Model.core.DocumentManager;

import dialogs.RemoveItemDialog;

import g8.r_2;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.Analytics;

public class BatchDocsPreviewActivity extends AbsBatchPagesPreviewActivity implements BookPageView {
    /**
     * Holds the pictures, document name, main-thread handler and current position; createAdapter
     * returns it as the base class's navigator.
     */
    public DocsPreviewNavigator presenter;
    public LinearLayout deleteButton;
    /**
     * iconView and labelView show the rotate button's state; onClick reads labelView's text to
     * decide which crop state to apply.
     */
    public ImageView iconView;
    public TextView labelView;
    public LinearLayout rotateButton;
    public PageContentAdapter pagerAdapter3;
    /**
     * Set from the "isPDFtoImg" intent extra at the end of setupViews, false when the extra is
     * absent.
     */
    public boolean pdfToImage = false;

    /**
     * Static, so every instance shares it; each setupViews replaces it with the provider's
     * PreviewCache for this activity's store.
     */
    public static PreviewCache viewModel;

    @Override
    public final int getLayoutId() {
        return 2131558430;
    }

    @Override
    public final void initViews() {
        this.prevButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.pager.addOnPageChangeListener(new PageSelectionHandler(this, 1));
        this.deleteButton.setOnClickListener(this);
        this.rotateButton.setOnClickListener(this);
    }

    @Override
    public final void setupViews(Bundle bundle) {
        DocsPreviewNavigator docsPreviewNavigator = new DocsPreviewNavigator(this);
        docsPreviewNavigator.handler = new Handler(Looper.getMainLooper());
        docsPreviewNavigator.activity = this;
        new DocumentManager((AbsBatchPagesPreviewActivity) docsPreviewNavigator.chunkIndex);
        this.presenter = docsPreviewNavigator;
        super.setupViews(bundle);
        Analytics.logScreen(this, "batch_docs_preview_screen");
        this.deleteButton = (LinearLayout) this.findViewById(2131361930);
        this.iconView = (ImageView) this.findViewById(2131362112);
        this.labelView = (TextView) this.findViewById(2131362113);
        this.rotateButton = (LinearLayout) this.findViewById(2131362111);
        // Builds a view-model provider from this activity's store, a factory and creation extras.
        W_2 store = this.q();
        U_2 factory = (U_2) O.a();
        A0.c_2 extras = this.h();
        o4.e_2 provider = new o4.e_2(store, factory, extras);
        // Derives the provider key name from PreviewCache's class. A non-array uses hashMap's
        // entry for its Java name or else its canonical name. A primitive array whose component
        // name is in hashMap gets that entry plus "Array", and other arrays get "kotlin.Array".
        g8.e_2 classReference = r_2.a(PreviewCache.class);
        Class modelClass = classReference.a;
        boolean anonymousClass = modelClass.isAnonymousClass();
        String className = null;
        if (!anonymousClass && !modelClass.isLocalClass()) {
            boolean array = modelClass.isArray();
            HashMap hashMap = g8.e_2.c;
            if (array) {
                Class componentType = modelClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String primitiveName = (String) hashMap.get(componentType.getName());
                    if (primitiveName != null) {
                        className = primitiveName.concat("Array");
                    }
                }
                if (className == null) {
                    className = "kotlin.Array";
                }
            } else {
                className = (String) hashMap.get(modelClass.getName());
                if (className == null) {
                    className = modelClass.getCanonicalName();
                }
            }
        }
        // Local and anonymous classes leave className null and end setup with this exception.
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The fixed prefix plus the class name keys the instance, so later requests for the same
        // class in this store return the same PreviewCache.
        viewModel = (PreviewCache) provider.D(classReference, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        DocsPreviewNavigator presenter = this.presenter;
        ArrayList pictures = this.getIntent().getParcelableArrayListExtra("DOC_PICTURE_LIST_KEY");
        String docName;
        if (this.getIntent() != null) {
            docName = this.getIntent().getStringExtra("DOC_NAME_KEY");
        } else {
            docName = "";
        }
        presenter.items = pictures;
        if (docName != null && !docName.isEmpty()) {
            presenter.current = docName;
        } else {
            presenter.current = Analytics.formatDocumentName(((AbsBatchPagesPreviewActivity) presenter.chunkIndex).getResources().getString(2131886509));
        }
        // Loading continues as task 2 on the presenter's main-thread handler rather than inline in
        // setupViews.
        if (presenter.activity != null) {
            presenter.handler.post(new TaskRunnable(presenter, 2));
        }
        this.pdfToImage = this.getIntent().getBooleanExtra("isPDFtoImg", false);
    }

    @Override
    public final PagePreviewNavigator createAdapter() {
        return this.presenter;
    }

    @Override
    public final void onEnterEditMode() {
        // A page with no entry in rotationStates counts as TRUE. TRUE shows label 2131886242 with
        // icon 2131230982, and FALSE shows 2131886241 with 2131230938, matching what
        // updateRotateState stores.
        PreviewCache cache = BatchDocsPreviewActivity.viewModel;
        int position = this.presenter.position;
        if ((Boolean) cache.rotationStates.getOrDefault(position, Boolean.TRUE)) {
            this.iconView.setImageDrawable(T.a_2.b(this, 2131230982));
            this.labelView.setText(2131886242);
        } else {
            this.iconView.setImageDrawable(T.a_2.b(this, 2131230938));
            this.labelView.setText(2131886241);
        }
        CropFragment cropFragment = (CropFragment) this.pagerAdapter3.fragments.get(this.presenter.position);
        CropViewMode cropViewMode = CropViewMode.CROP;
        View view = cropFragment.cropView;
        if (view != null) {
            // The CROP mode change is posted to the crop view, so it runs on the UI thread after
            // work already queued there.
            view.post(new BackgroundTask(cropFragment, 17, cropViewMode));
        }
    }

    @Override
    public final boolean isPreviewReady() {
        CropFragment cropFragment = (CropFragment) this.pagerAdapter3.fragments.get(this.presenter.position);
        // While the crop view marks the quad invalid, this returns false with no message and
        // leaves the mode unchanged.
        if (cropFragment.cropView.isInvalidCrop) {
            return false;
        }
        // Unlike the book screen, no loading indicator is shown before task 16 is posted here.
        this.pager.setSwipeLocked(false);
        CropViewMode cropViewMode = CropViewMode.NOCROP;
        View view = cropFragment.cropView;
        if (view != null) {
            view.post(new BackgroundTask(cropFragment, 17, cropViewMode));
        }
        this.getBackgroundHandler().post(new BackgroundTask(this, 16, cropFragment));
        return true;
    }

    @Override
    public final void onDiscard() {
        this.dialogShown = true;
        this.showLoading();
        this.getBackgroundHandler().post(new TaskRunnable(this, 14));
    }

    public final void updateRotateState(int labelRes) {
        // 2131886241 stores FALSE for the current position, and any other resource stores TRUE, so
        // onEnterEditMode can rebuild the same icon and label later.
        if (labelRes == 2131886241) {
            this.iconView.setImageDrawable(T.a_2.b(this, 2131230938));
            PreviewCache cache = viewModel;
            int position = this.presenter.position;
            cache.rotationStates.put(position, Boolean.FALSE);
        } else {
            this.iconView.setImageDrawable(T.a_2.b(this, 2131230982));
            PreviewCache cache = viewModel;
            int position = this.presenter.position;
            cache.rotationStates.put(position, Boolean.TRUE);
        }
        this.labelView.setText(this.getString(labelRes));
    }

    @Override
    public final void addLayoutListener(Runnable runnable) {
        this.getBackgroundHandler().post(runnable);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (this.presenter != null && !this.dialogShown) {
            int id = view.getId();
            // dialogShown is set before the dialog opens, so a second tap cannot open another;
            // IdCardCallback 13 receives the result.
            if (id == 2131361930) {
                this.dialogShown = true;
                RemoveItemDialog dialog = RemoveItemDialog.create(this);
                dialog.dialogController = this;
                dialog.batchState = new IdCardCallback(this, 13);
                dialog.show(getSupportFragmentManager(), "DeletePageConfirmDialog");
            } else if (id == 2131362111) {
                // The label's text tells which state is shown. Label 2131886241 leads to
                // updateCropPoints and a switch to 2131886242, and any other label restores the
                // detected corners and switches to 2131886241.
                if (this.labelView.getText().toString().equals(this.getString(2131886241))) {
                    ((CropFragment) this.pagerAdapter3.fragments.get(this.presenter.position)).updateCropPoints();
                    this.updateRotateState(2131886242);
                } else {
                    CropTaskState cropTask = ((CropFragment) this.pagerAdapter3.fragments.get(this.presenter.position)).cropTask;
                    // Without a loaded bitmap no corners are restored, but the label and
                    // rotationStates still switch.
                    if (cropTask.bitmap != null) {
                        // Restore the detected corners scaled to the current view.
                        CropProvider quad = cropTask.item.detectedRegion.scaled(cropTask.scale);
                        CornerPoint topLeft = quad.topLeft;
                        Point point = new Point(topLeft.x, topLeft.y);
                        CornerPoint topRight = quad.topRight;
                        Point point1 = new Point(topRight.x, topRight.y);
                        CornerPoint bottomRight = quad.bottomRight;
                        Point point2 = new Point(bottomRight.x, bottomRight.y);
                        CornerPoint bottomLeft = quad.bottomLeft;
                        Point point3 = new Point(bottomLeft.x, bottomLeft.y);
                        // Corners are passed clockwise: top-left, top-right, bottom-right,
                        // bottom-left.
                        cropTask.callback.setCropPoints(point, point1, point2, point3);
                    }
                    this.updateRotateState(2131886241);
                }
                // The page takes the crop the view now shows, and so does its crop file in the TMP
                // folder, as Done gives them (task 16); with no bitmap loaded the view shows none.
                CropFragment shown = (CropFragment) this.pagerAdapter3.fragments.get(this.presenter.position);
                if (shown.cropTask.bitmap != null) {
                    this.getBackgroundHandler().post(new BackgroundTask(this, 16, shown));
                }
            }
        }
    }

    @Override
    public final void removeLayoutListener(Runnable runnable) {
        this.getBackgroundHandler().removeCallbacks(runnable);
    }
}
