/*
 * Sets up DocCreatorActivity in two steps, one per action code, and step 0 posts step 1 on the
 * activity's uiHandler 100 ms later. Step 0 builds the camera config and a pager adapter holding
 * three camera fragments. Step 1 attaches that adapter to the static view pager, clears the cache
 * directory and creates the three tab controllers in pageViews. It then fills the title slider and
 * selects the starting tab from the intent. It ends by marking the camera as started and checking
 * camera permission, so step 1 depends on the fields step 0 set.
 */
package app.docscanner.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.Ui.Common.Camera.CameraSourcePreview;
import com.example.test.Ui.Common.LockableViewPager;

import app.background.ImageComposer;
import app.background.LibraryController;
import app.documents.DocumentAdapter;
import app.documents.ItemPagerAdapter;
import app.doclist.CameraCaptureFragment;
import app.doclist.CameraFocusFadeFragment;
import app.doclist.CameraFocusFragment;
import camera.CameraCallback;
import camera.CameraConfig;
import camera.CameraSourceHolder;
import app.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public final class DocCreatorInitRunnable implements Runnable {
    /**
     * 0 runs the first step. Any other value runs the second step, which step 0 schedules with
     * code 1.
     */
    public final int action;
    public final DocCreatorActivity activity;

    public DocCreatorInitRunnable(DocCreatorActivity docCreatorActivity, int i) {
        this.action = i;
        this.activity = docCreatorActivity;
    }

    public final void run() {
        DocCreatorActivity docCreatorActivity = this.activity;
        switch (this.action) {
            case 0:
                LockableViewPager lockableViewPager = DocCreatorActivity.viewPager;
                Context applicationContext = docCreatorActivity.getApplicationContext();
                CameraConfig cameraConfig = new CameraConfig();
                // A null application context falls through to the IllegalArgumentException below,
                // before any activity field is set.
                if (applicationContext != null) {
                    CameraCallback cameraCallback = docCreatorActivity.autoFocusCallback;
                    // Without an autoFocusCallback, the config is stored with no sourceHolder.
                    if (cameraCallback != null) {
                        cameraConfig.sourceHolder = new CameraSourceHolder(cameraCallback);
                    }
                    docCreatorActivity.cameraSource = cameraConfig;
                    docCreatorActivity.pageModel = new ItemPagerAdapter(docCreatorActivity.D());
                    CameraSourcePreview cameraSourcePreview = docCreatorActivity.cameraPreview;
                    Bundle bundle = new Bundle();
                    BaseFragment cameraFocusFadeFragment = new CameraFocusFadeFragment(cameraSourcePreview);
                    cameraFocusFadeFragment.setArguments(bundle);
                    CameraSourcePreview cameraSourcePreview2 = docCreatorActivity.cameraPreview;
                    Bundle bundle2 = new Bundle();
                    CameraCaptureFragment cameraCaptureFragment = new CameraCaptureFragment(cameraSourcePreview2);
                    // Only the capture fragment sets captureDeferred, and here it sets it to
                    // false.
                    cameraCaptureFragment.captureDeferred = false;
                    cameraCaptureFragment.setArguments(bundle2);
                    CameraSourcePreview cameraSourcePreview3 = docCreatorActivity.cameraPreview;
                    Bundle bundle3 = new Bundle();
                    BaseFragment cameraFocusFragment = new CameraFocusFragment(cameraSourcePreview3);
                    cameraFocusFragment.setArguments(bundle3);
                    // The fragments are added as capture, focus-fade, focus, which is not the
                    // order they were built in. Their order in pages gives each fragment its
                    // index.
                    docCreatorActivity.pageModel.pages.add(cameraCaptureFragment);
                    docCreatorActivity.pageModel.pages.add(cameraFocusFadeFragment);
                    docCreatorActivity.pageModel.pages.add(cameraFocusFragment);
                    // The second step is posted with a 100 ms delay rather than run here, so the
                    // pager is wired up only after this runnable has returned.
                    docCreatorActivity.uiHandler.postDelayed(new DocCreatorInitRunnable(docCreatorActivity, 1), 100);
                    return;
                }
                throw new IllegalArgumentException("No context supplied.");
            default:
                LockableViewPager lockableViewPager2 = DocCreatorActivity.viewPager;
                docCreatorActivity.getClass();
                // The limit keeps 3 pages on each side of the current one. With only three pages,
                // no fragment is dropped when its page goes off screen.
                DocCreatorActivity.viewPager.setOffscreenPageLimit(3);
                DocCreatorActivity.viewPager.setAdapter(docCreatorActivity.pageModel);
                File cacheDir = docCreatorActivity.getCacheDir();
                if (cacheDir.exists()) {
                    File[] listFiles = cacheDir.listFiles();
                    // Entries are deleted only when there are two or more. A cache holding a
                    // single entry keeps it.
                    if (listFiles.length > 1) {
                        for (File deleteRecursively : listFiles) {
                            docCreatorActivity.deleteRecursively(deleteRecursively);
                        }
                    }
                }
                DocsTabPresenter docsTabPresenter = new DocsTabPresenter(docCreatorActivity);
                // The docs presenter and its LibraryController refer to each other, so the
                // controller is made after the presenter and then stored on it.
                docsTabPresenter.docsController = new LibraryController(docCreatorActivity, docsTabPresenter);
                IdCardTabPresenter idCardTabPresenter = new IdCardTabPresenter(docCreatorActivity);
                ImageComposer imageComposer = new ImageComposer();
                imageComposer.state = 3;
                imageComposer.handler = new Handler(Looper.getMainLooper());
                imageComposer.pictures = new ArrayList();
                imageComposer.count = 2;
                // The composer and the ID-card presenter are linked both ways, through this field
                // and through idCardTabPresenter.presenter below.
                imageComposer.presenter = idCardTabPresenter;
                idCardTabPresenter.presenter = imageComposer;
                BookTabPresenter bookTabPresenter = new BookTabPresenter(docCreatorActivity);
                // Keys 0, 1 and 2 are the tab positions for ID card, documents and book. The
                // camera callbacks and the intent's position use the same keys.
                docCreatorActivity.pageViews.put(0, idCardTabPresenter);
                docCreatorActivity.pageViews.put(1, docsTabPresenter);
                docCreatorActivity.pageViews.put(2, bookTabPresenter);
                // initViews runs on each controller only after all three are in the map.
                for (Integer intValue : (Set<Integer>) docCreatorActivity.pageViews.keySet()) {
                    ((PageController) docCreatorActivity.pageViews.get(intValue)).initViews();
                }
                ArrayList arrayList = new ArrayList();
                // One title per tab, in the same order as the pageViews keys.
                arrayList.add(docCreatorActivity.getString(2131886238));
                arrayList.add(docCreatorActivity.getString(2131886237));
                arrayList.add(docCreatorActivity.getString(2131886236));
                DocumentAdapter documentAdapter = new DocumentAdapter(docCreatorActivity, arrayList);
                docCreatorActivity.sheetController = documentAdapter;
                docCreatorActivity.slider.setAdapter(documentAdapter);
                // A missing extra counts as 0. Positions other than 0, 1 or 2 match no branch, so
                // no tab is selected. Each branch sets the controller, the slider and the pager to
                // the same index.
                if (docCreatorActivity.getIntent().getIntExtra("viewpager_position", 0) == 0) {
                    ((PageController) docCreatorActivity.pageViews.get(0)).selectPage(0);
                    docCreatorActivity.slider.setSelectedIndex(0);
                    DocCreatorActivity.viewPager.setCurrentItem(0);
                } else if (docCreatorActivity.getIntent().getIntExtra("viewpager_position", 0) == 1) {
                    ((PageController) docCreatorActivity.pageViews.get(1)).selectPage(1);
                    docCreatorActivity.slider.setSelectedIndex(1);
                    DocCreatorActivity.viewPager.setCurrentItem(1);
                } else if (docCreatorActivity.getIntent().getIntExtra("viewpager_position", 0) == 2) {
                    ((PageController) docCreatorActivity.pageViews.get(2)).selectPage(2);
                    docCreatorActivity.slider.setSelectedIndex(2);
                    DocCreatorActivity.viewPager.setCurrentItem(2);
                }
                // The flag is already true while checkCameraPermission runs.
                docCreatorActivity.cameraStarted = true;
                docCreatorActivity.checkCameraPermission();
                return;
        }
    }
}
