/*
 * Previews a batch of scanned page pictures as two-page book spreads and lets the user swipe
 * between them, reset a spread's edge lines, delete a spread or confirm its crop. setupViews
 * builds a BooksPreviewNavigator presenter and pairs the intent's pictures into BookItems. Each
 * BookItem's left, inner and right edges come from the crop corners, and the list goes to a
 * PageContentAdapter on the view pager. The presenter's position picks the BookPageFragment that
 * edit mode, preview confirmation and the crop button act on. Confirming and discarding show a
 * loading indicator and post numbered tasks to the background handler.
 */
package com.example.test.Activity.PageEditor;

import app.background.BackgroundTask;
import app.background.TaskRunnable;
import app.crop.BooksPreviewNavigator;
import app.crop.CropController;
import app.crop.PagePreviewNavigator;
import app.docscanner.ui.PageSelectionHandler;
import app.doclist.BookPageFragment;
import app.doclist.BookPageView;
import app.documents.PageContentAdapter;
import app.preview.AbsBatchPagesPreviewActivity;

import app.callbacks.IdCardCallback;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.example.test.Model.core.DocumentManager;
import com.example.test.Ui.Common.LineSegmentView;
import com.example.test.Ui.Common.LockableViewPager;

import dialogs.RemoveItemDialog;

import app.pdf2.CropProvider;

import java.util.ArrayList;

import l2.CropMode;

import app.model.BookItem;
import app.model.DocumentPage;
import app.model.PointPair;

import w0.K_2;

import analytics.Analytics;

public class BatchBooksPreviewerActivity
extends AbsBatchPagesPreviewActivity
implements BookPageView {
    /**
     * Holds the BookItem list, the pictures, the document name and the current position, and is
     * returned by createAdapter as the base class's navigator.
     */
    public BooksPreviewNavigator presenter;
    /**
     * Its fragments list is indexed by presenter.position to reach the BookPageFragment on screen.
     */
    public PageContentAdapter pagerAdapter2;
    public LinearLayout cropButton;
    public LinearLayout deleteButton;
    /**
     * Pager whose swiping isPreviewReady unlocks once a crop is confirmed.
     */
    public LockableViewPager viewPager;

    @Override
    public final int getLayoutId() {
        return 2131558429;
    }

    @Override
    public final void initViews() {
        this.prevButton.setOnClickListener(this);
        this.nextButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.pager.addOnPageChangeListener(new PageSelectionHandler(this, 1));
        this.cropButton.setOnClickListener(this);
        this.deleteButton.setOnClickListener(this);
    }

    @Override
    public final void setupViews(Bundle bundle) {
        // The presenter gets an empty pages list and a back-reference to this activity before the
        // base setup runs, because setupViews fills both later.
        BooksPreviewNavigator booksPreviewNavigator = new BooksPreviewNavigator(this);
        booksPreviewNavigator.pages = new ArrayList<>();
        booksPreviewNavigator.activity = this;
        AbsBatchPagesPreviewActivity host = (AbsBatchPagesPreviewActivity) booksPreviewNavigator.chunkIndex;
        new DocumentManager(host);
        this.presenter = booksPreviewNavigator;
        super.setupViews(bundle);
        Analytics.logScreen(this, "batch_books_preview_screen");
        this.viewPager = (LockableViewPager) this.findViewById(2131361820);
        this.cropButton = (LinearLayout) this.findViewById(2131361929);
        this.deleteButton = (LinearLayout) this.findViewById(2131361928);
        BooksPreviewNavigator presenter = this.presenter;
        ArrayList pictures = this.getIntent().getParcelableArrayListExtra("DOC_PICTURE_LIST_KEY");
        String docName;
        if (this.getIntent() != null) {
            docName = this.getIntent().getStringExtra("DOC_NAME_KEY");
        } else {
            docName = "";
        }
        BatchBooksPreviewerActivity activity = presenter.activity;
        // Pictures come in left/right pairs; an odd count cannot form book spreads.
        if (pictures.size() % 2 != 0) {
            activity.hideLoading();
            return;
        }
        presenter.items = pictures;
        // With no document name, or an empty one, a default string resource passed through
        // Analytics.formatDocumentName becomes the name.
        if (docName != null && !docName.isEmpty()) {
            presenter.current = docName;
        } else {
            presenter.current = Analytics.formatDocumentName(((AbsBatchPagesPreviewActivity) presenter.chunkIndex).getResources().getString(2131886509));
        }
        ArrayList pages = presenter.pages;
        pages.clear();
        int position = 0;
        // Walks the pictures two at a time: 4 pictures give i = 0 and 2, so the spreads are (0,1)
        // and (2,3). The left edge uses the left page's left corners, the inner edge the left
        // page's right corners, and the right edge the right page's right corners. The right
        // page's left corners are not used.
        for (int i = 0; i < pictures.size(); i += 2) {
            DocumentPage leftPage = (DocumentPage) pictures.get(i);
            DocumentPage rightPage = (DocumentPage) pictures.get(i + 1);
            BookItem bookItem = new BookItem();
            bookItem.firstPage = leftPage;
            bookItem.secondPage = rightPage;
            bookItem.leftEdge = new PointPair(CropController.toPoint(leftPage.cropRegion.topLeft), CropController.toPoint(leftPage.cropRegion.bottomLeft));
            bookItem.innerEdge = new PointPair(CropController.toPoint(leftPage.cropRegion.topRight), CropController.toPoint(leftPage.cropRegion.bottomRight));
            bookItem.rightEdge = new PointPair(CropController.toPoint(rightPage.cropRegion.topRight), CropController.toPoint(rightPage.cropRegion.bottomRight));
            pages.add(bookItem);
        }
        activity.hideLoading();
        K_2 fragmentManager = activity.D();
        PageContentAdapter adapter = activity.pagerAdapter2 = new PageContentAdapter(fragmentManager, pages);
        activity.viewPager.setAdapter(adapter);
        // The position defaults to 0 and a negative request keeps 0; for example, -1 gives 0 and 3
        // gives 3.
        int requestedPosition = activity.getIntent().getIntExtra("CURRENT_POSITION_KEY", 0);
        if (requestedPosition >= 0) {
            position = requestedPosition;
        }
        activity.viewPager.setCurrentItem(position);
        BooksPreviewNavigator navigator = activity.presenter;
        // The navigator's position changes only when it is within 0..getCount()-1, even though the
        // pager has already been moved to the requested item.
        if (position >= 0 && position <= navigator.getCount() - 1) {
            navigator.position = position;
        }
        // Refreshes the page UI from the position just set.
        activity.updatePageUi();
    }

    @Override
    public final PagePreviewNavigator createAdapter() {
        return this.presenter;
    }

    @Override
    public final void onEnterEditMode() {
        // Switches the shown spread's line view into CROP mode; the null check skips a fragment
        // whose line view does not exist yet.
        BookPageFragment bookPageFragment = (BookPageFragment) this.pagerAdapter2.fragments.get(this.presenter.position);
        CropMode mode = CropMode.CROP;
        LineSegmentView lineSegmentView = bookPageFragment.lineSegmentView;
        if (lineSegmentView != null) {
            lineSegmentView.setMode(mode);
        }
    }

    @Override
    public final boolean isPreviewReady() {
        // Returns true and starts background task 15 when the line view reports needsLayout, after
        // unlocking swipes and switching the view to NOCROP. Otherwise it shows a toast and
        // returns false without changing the mode.
        BookPageFragment bookPageFragment = (BookPageFragment) this.pagerAdapter2.fragments.get(this.presenter.position);
        if (bookPageFragment.lineSegmentView.needsLayout) {
            this.viewPager.setSwipeLocked(false);
            CropMode mode = CropMode.NOCROP;
            LineSegmentView lineSegmentView = bookPageFragment.lineSegmentView;
            if (lineSegmentView != null) {
                lineSegmentView.setMode(mode);
            }
            this.showLoading();
            this.getBackgroundHandler().post(new BackgroundTask(this, 15, bookPageFragment));
            return true;
        }
        Toast.makeText(this.getApplicationContext(), 2131886264, Toast.LENGTH_SHORT).show();
        return false;
    }

    @Override
    public final void onDiscard() {
        // Setting dialogShown makes onClick ignore further delete and crop taps while task 13 runs
        // behind the loading indicator.
        this.dialogShown = true;
        this.showLoading();
        this.getBackgroundHandler().post(new TaskRunnable(this, 13));
    }

    @Override
    public final void addLayoutListener(Runnable runnable) {
        this.getBackgroundHandler().post(runnable);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (this.presenter != null && !this.dialogShown) {
            if (view.getId() == 2131361928) {
                // dialogShown is set before the dialog opens, so a second tap cannot open another
                // confirmation; IdCardCallback 12 receives the dialog's result.
                this.dialogShown = true;
                RemoveItemDialog dialog = RemoveItemDialog.create(this);
                dialog.dialogController = this;
                dialog.batchState = new IdCardCallback(this, 12);
                dialog.show(getSupportFragmentManager(), "DeletePageConfirmDialog");
                return;
            }
            if (view.getId() == 2131361929) {
                // Reset the book's edge lines to the detected crop corners.
                Point[] bottoms = new Point[3];
                Point[] tops = new Point[3];
                CropController cropController = ((BookPageFragment) this.pagerAdapter2.fragments.get(this.presenter.position)).bookPresenter;
                BookItem bookItem = cropController.detector;
                // Both pages' crop regions are scaled by the controller's scale before their
                // corners are turned into points.
                CropProvider leftQuad = bookItem.firstPage.cropRegion.scaled(cropController.scale);
                CropProvider rightQuad = bookItem.secondPage.cropRegion.scaled(cropController.scale);
                tops[0] = CropController.toPoint(leftQuad.topLeft);
                Point leftBottom = CropController.toPoint(leftQuad.bottomLeft);
                tops[1] = CropController.toPoint(leftQuad.topRight);
                Point innerBottom = CropController.toPoint(leftQuad.bottomRight);
                tops[2] = CropController.toPoint(rightQuad.topRight);
                Point rightBottom = CropController.toPoint(rightQuad.bottomRight);
                BookPageFragment fragment = cropController.view;
                // Old segments are cleared so addSegments starts from only the detected corners.
                fragment.lineSegmentView.segments.clear();
                LineSegmentView lineSegmentView = fragment.lineSegmentView;
                bottoms[0] = leftBottom;
                bottoms[1] = innerBottom;
                bottoms[2] = rightBottom;
                // Index 0 is the left edge, 1 the inner edge and 2 the right edge, the same order
                // setupViews uses to build leftEdge, innerEdge and rightEdge.
                lineSegmentView.addSegments(tops, bottoms);
            }
        }
    }

    @Override
    public final void removeLayoutListener(Runnable runnable) {
        this.getBackgroundHandler().post(runnable);
    }
}
