/*
 * Runs one of many small jobs on a stored target object, chosen by the integer id given at
 * construction. run() switches on that id, casts the target to the type that job expects and
 * performs the job, so an id paired with the wrong target fails with a ClassCastException. Many
 * jobs touch views or activities, which Android allows only on the thread that created them, so
 * those ids have to run on the main thread. Other jobs persist preferences or crash keys, save
 * scanned batches and open the filter screen, recreate an activity through reflection, or load
 * emoji font metadata.
 */
package app.background;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.D_2;
import androidx.lifecycle.v_2;

import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.Document.ViewDocumentsActivity;
import com.example.test.Activity.PageEditor.BatchBooksPreviewerActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Model.core.PendingObjectManager;
import com.example.test.Model.db.tables.TagTable;
import com.example.test.PdfToolsData.Activity.OrganizePdfActivity;
import com.example.test.R;
import com.example.test.Ui.Common.AnimationImageView;
import com.example.test.Ui.Common.AnimationTextView;
import com.example.test.pdfviewer.PdfViewerActivity;
import com.google.android.gms.internal.ads.cd;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import analytics.Analytics;
import app.callback.ValueSupplier;
import app.crop.BooksPreviewNavigator;
import app.crop.DocsPreviewNavigator;
import app.crop.DocumentSaver;
import app.crop.OrientationLookup;
import app.doclist.CameraCaptureFragment;
import app.doclist.CameraFocusFragment;
import app.documents.PageContentAdapter;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import app.preview.AbsBatchPagesPreviewActivity;
import app.preview.CropContext;
import app.preview.CropResultTask;
import app.preview.CropSession;
import buffers.BufferUtils;
import app.docscanner.ui.BookTabPresenter;
import g8.Preconditions;
import common.SessionRef;
import component.ComponentHost;
import component.ReportExecutor;
import content.ContextHelper;
import crashkeys.KeysMap;
import crashkeys.MetadataStore;
import crashkeys.PendingKeysWriter;
import app.cropview.CropViewMode;
import app.drag.ViewDragHelper;
import emoji.FontMetadataLoader;
import endicon.DoubleTapTracker;
import endicon.IconDelegate;
import executors.SerialExecutor;
import fonts.FontInfo;
import app.base.BaseFragment;
import fragment.ViewOwner;
import messaging.IntentRequest;
import metadata.MetadataReader;
import app.model.DocumentPage;
import prefs.PreferenceQueue;
import recreate.RecreateCallbacks;
import recreate.RecreateHelper;
import runners.RunnerTask;
import sheet.SheetSettleTask;
import sync.SyncTask;
import tasks.TaskAction;
import tracing.TraceHelper;
import typefaces.TypefaceFactory;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the job in run(): values 0 to 28 have their own case, and any other value takes the
     * default case.
     */
    public final int taskId;
    /**
     * Cast in run() to the type that the selected job needs, so it must match taskId.
     */
    public final Object target;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Fetches the font, builds a typeface and a metadata repository from it, and reports success
     * or failure to the loader's callback. The callback is read again under the loader's lock
     * before each report, so a callback cleared in the meantime gets no report.
     */
    private void loadEmojiFont() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        // Returns early, before any fetch, when no callback is registered.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.fetchFont();
            int resultCode = fontInfo.resultCode;
            // Code 2 only takes and releases the lock and then still reaches the check below, so
            // it fails like any other non-zero code.
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // A non-zero code lands in the catch below and is reported through onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            cd metadataRepo;
            try {
                int traceLevel = TraceHelper.level;
                // The outer section covers typeface creation and file mapping. The nested
                // try/finally blocks pair each beginSection with exactly one endSection, even when
                // a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                Typeface typeface = TypefaceFactory.impl.create(context, new FontInfo[]{fontInfo}, 0);
                // The font file is memory-mapped from its URI. A missing buffer or typeface takes
                // the same failure path as a bad result code.
                MappedByteBuffer buffer = BufferUtils.mapFile(loader.context, fontInfo.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new cd(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                Analytics analytics = loader.callback;
                if (analytics != null) {
                    analytics.onLoaded(metadataRepo);
                }
            }
            // cleanUp runs on both success and failure, and each time only after the callback has
            // been told.
            loader.cleanUp();
        } catch (Throwable throwable) {
            synchronized (loader.lock) {
                Analytics analytics = loader.callback;
                if (analytics != null) {
                    analytics.onFailed(throwable);
                }
            }
            loader.cleanUp();
        }
    }

    @Override
    public final void run() {
        Map<String, String> map = null;
        switch (this.taskId) {
            // Refreshes the capture preview. With at least one page it shows the overlay,
            // thumbnail and count and locks swiping on both the pager and the slider. With no
            // pages it hides the overlay and unlocks swiping. In both cases the thumbnail and
            // count are set afterwards.
            case 0:
                DocumentBuildState buildState = (DocumentBuildState) ((TaskAction) this.target).owner;
                BookTabPresenter capturePreview = buildState.viewHolder;
                Bitmap bitmap = buildState.currentBitmap;
                int size = buildState.pages.size();
                capturePreview.busy = false;
                DocCreatorActivity docCreatorActivity = capturePreview.activity;
                if (size > 0) {
                    capturePreview.overlayLayout.setVisibility(View.VISIBLE);
                    AnimationImageView animationImageView = capturePreview.previewImageView;
                    Preconditions.checkNotNull(animationImageView);
                    animationImageView.setVisibility(View.VISIBLE);
                    AnimationTextView animationTextView = capturePreview.pageCountView;
                    Preconditions.checkNotNull(animationTextView);
                    animationTextView.setVisibility(View.VISIBLE);
                    DocCreatorActivity.viewPager.setSwipeLocked(true);
                    docCreatorActivity.slider.setSwipeLocked(true);
                    docCreatorActivity.hideHint();
                } else {
                    capturePreview.overlayLayout.setVisibility(View.INVISIBLE);
                    docCreatorActivity.unlockSwipe();
                }
                AnimationImageView animationImageView2 = capturePreview.previewImageView;
                Preconditions.checkNotNull(animationImageView2);
                animationImageView2.setImageBitmap(bitmap);
                AnimationTextView animationTextView2 = capturePreview.pageCountView;
                Preconditions.checkNotNull(animationTextView2);
                // The count shown is the number of built pages, so three pages show "3".
                animationTextView2.setText(String.valueOf(size));
                AnimationImageView animationImageView3 = capturePreview.previewImageView;
                Preconditions.checkNotNull(animationImageView3);
                animationImageView3.updateLayout();
                AnimationTextView animationTextView3 = capturePreview.pageCountView;
                Preconditions.checkNotNull(animationTextView3);
                // The text is hidden first, and the view's showTask is posted to run on a later
                // pass of the view's message queue, after this job and the layout update.
                animationTextView3.textView.setVisibility(View.INVISIBLE);
                animationTextView3.post(animationTextView3.showTask);
                return;
            case 1:
                ((app.docscanner.ui.PageController) this.target).onPictureTakenFailed();
                return;
            // Fills the docs preview pager once the items are ready: it hides the loading UI, sets
            // an adapter over the navigator's items and moves to the position given in the intent.
            case 2:
                DocsPreviewNavigator docsPreviewNavigator = (DocsPreviewNavigator) this.target;
                ArrayList arrayList = (ArrayList) docsPreviewNavigator.items;
                BatchDocsPreviewActivity batchDocsPreviewActivity = docsPreviewNavigator.activity;
                batchDocsPreviewActivity.hideLoading();
                PageContentAdapter pageContentAdapter = new PageContentAdapter(batchDocsPreviewActivity.D(), (java.util.List) arrayList);
                batchDocsPreviewActivity.pagerAdapter3 = pageContentAdapter;
                batchDocsPreviewActivity.pager.setAdapter(pageContentAdapter);
                // The extra defaults to 0 when absent, and negative values are raised to 0, so -1
                // opens the first page. Values past the end are left to the pager.
                int intExtra = batchDocsPreviewActivity.getIntent().getIntExtra("CURRENT_POSITION_KEY", 0);
                if (intExtra < 0) {
                    intExtra = 0;
                }
                batchDocsPreviewActivity.pager.setCurrentItem(intExtra);
                batchDocsPreviewActivity.updatePageUi();
                return;
            // Writes pending crash keys. The pending-write slot is cleared first. Then, under the
            // writer's lock, a marked KeysMap is copied into an unmodifiable snapshot and its mark
            // is cleared, so a second run with no new mark writes nothing.
            case 3:
                PendingKeysWriter keysWriter = (PendingKeysWriter) this.target;
                ((AtomicReference) keysWriter.pendingWrite).set(null);
                synchronized (keysWriter) {
                    if (((AtomicMarkableReference) keysWriter.keysMap).isMarked()) {
                        KeysMap reference = (KeysMap) ((AtomicMarkableReference) keysWriter.keysMap).getReference();
                        synchronized (reference) {
                            // The copy is taken under the map's own lock, so writes that lock the
                            // same map cannot interleave with the copy.
                            map = Collections.unmodifiableMap(new HashMap(reference.keys));
                        }
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) keysWriter.keysMap;
                        atomicMarkableReference.set((KeysMap) atomicMarkableReference.getReference(), false);
                    }
                }
                // The store is called after the writer's lock is released, with the snapshot, so
                // the write does not hold that lock.
                if (map != null) {
                    SessionRef sessionRef = (SessionRef) keysWriter.sessionRef;
                    ((MetadataStore) sessionRef.store).writeKeys((String) sessionRef.name, map, keysWriter.internal);
                }
                return;
            case 4:
                ((CarouselLayoutManager) this.target).requestLayout();
                return;
            // Recreates an activity unless it is finishing. API 28 and up call recreate()
            // directly. Lower levels try a reflective path when the needed members were found, and
            // a missing token or thread, or any failure, falls back to recreate().
            case 5:
                Activity activity = (Activity) this.target;
                if (activity.isFinishing()) {
                    return;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                Class threadClass = RecreateHelper.threadClass;
                if (sdkInt >= 28) {
                    activity.recreate();
                    return;
                }
                // Only API 26 and 27 go through relaunchMethod. Other lower levels call recreate()
                // inside the same callback setup.
                boolean needsRelaunch = sdkInt == 26 || sdkInt == 27;
                Method relaunchMethod = RecreateHelper.relaunchMethod;
                // The reflective path needs relaunchMethod on 26 and 27, and at least one of
                // callbackMethod or fallbackMethod on any level. Otherwise plain recreate() runs.
                if ((!needsRelaunch || relaunchMethod != null)
                        && (RecreateHelper.callbackMethod != null || RecreateHelper.fallbackMethod != null)) {
                    try {
                        Object token = RecreateHelper.tokenField.get(activity);
                        if (token != null) {
                            Object thread = RecreateHelper.threadField.get(activity);
                            if (thread != null) {
                                Application application = activity.getApplication();
                                // The callbacks are registered and a TaskAction with id 23 is
                                // posted before the relaunch. The finally block then posts id 24
                                // with the application and callbacks to the same handler, whether
                                // or not the relaunch threw.
                                RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                                application.registerActivityLifecycleCallbacks(callbacks);
                                Handler handler = RecreateHelper.mainHandler;
                                handler.post(new TaskAction(callbacks, 23, token));
                                try {
                                    if (needsRelaunch) {
                                        // The argument count and order must match the reflected
                                        // method's parameters. If they don't, invoke throws, the
                                        // finally block still posts id 24, the catch swallows the
                                        // error and recreate() runs below.
                                        relaunchMethod.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                    return;
                                } finally {
                                    handler.post(new TaskAction(application, 24, callbacks));
                                }
                            }
                        }
                    } catch (Throwable ignored) {
                        // Any failure of the reflective path falls back to a plain recreate below.
                    }
                }
                activity.recreate();
                return;
            case 6:
                View view = (View) this.target;
                // Asks the input method manager to show the soft keyboard for the target view.
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextHelper.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 7:
                // When field y is 0, sets z and passes ON_PAUSE to C's d. Then, when x is 0 and z
                // is set, whether now or earlier, it passes ON_STOP and sets A. With both counters
                // at 0, one run sends pause and then stop.
                D_2 processOwner = (D_2) this.target;
                int resumedCount = processOwner.y;
                v_2 registry = processOwner.C;
                if (resumedCount == 0) {
                    processOwner.z = true;
                    registry.d(androidx.lifecycle.n_2.ON_PAUSE);
                }
                if (processOwner.x == 0 && processOwner.z) {
                    registry.d(androidx.lifecycle.n_2.ON_STOP);
                    processOwner.A = true;
                }
                return;
            case 8:
                PreferenceQueue preferenceQueue = (PreferenceQueue) this.target;
                // Persists the queued entries as one string, each followed by the separator.
                synchronized ((ArrayDeque) preferenceQueue.entries) {
                    // The deque's lock is held while the string is built and committed, so code
                    // that locks the same deque to add entries waits until the commit ends.
                    SharedPreferences.Editor editor = ((SharedPreferences) preferenceQueue.preferences).edit();
                    String key = (String) preferenceQueue.key;
                    StringBuilder builder = new StringBuilder();
                    for (String entry : (ArrayDeque<String>) preferenceQueue.entries) {
                        builder.append(entry);
                        builder.append((String) preferenceQueue.separator);
                    }
                    // commit() writes synchronously, and the whole string replaces the value under
                    // key. For example, entries a and b with separator ";" store "a;b;".
                    editor.putString(key, builder.toString()).commit();
                }
                return;
            case 9:
                // Ends an intent that ran too long: it logs a warning with the intent's action and
                // completes the request with a null result.
                IntentRequest intentRequest = (IntentRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentRequest.intent.getAction() + " finishing.");
                intentRequest.completion.setResult(null);
                return;
            case 10:
                // Runs the stored runnable at most once. It is cleared only after running, so if
                // it throws, the field stays set.
                ReportExecutor reportExecutor = (ReportExecutor) this.target;
                Runnable runnable = reportExecutor.runnable;
                if (runnable != null) {
                    runnable.run();
                    reportExecutor.runnable = null;
                }
                return;
            case 11:
                ComponentHost.refresh((ComponentHost) this.target);
                return;
            case 12:
                ViewDocumentsActivity viewDocumentsActivity = (ViewDocumentsActivity) this.target;
                viewDocumentsActivity.editorBinding.contentView.getMeasuredWidth();
                viewDocumentsActivity.editorBinding.contentView.getMeasuredHeight();
                return;
            case 13:
                // Saves a book batch. Each page's pending object is marked as waiting for saving,
                // and the pages are saved under the navigator's current name. On success,
                // FilterImagesActivity opens with the images found in the app's .tmp folder. On
                // failure, the dialog flag is reset and a disk-full toast is shown. The loading UI
                // is hidden in both cases.
                BatchBooksPreviewerActivity batchBooksPreviewerActivity = (BatchBooksPreviewerActivity) this.target;
                BooksPreviewNavigator bookTabPreviewNavigator = batchBooksPreviewerActivity.presenter;
                for (DocumentPage page : (ArrayList<DocumentPage>) bookTabPreviewNavigator.items) {
                    PendingObjectManager.waitingForSaving(page.pendingId);
                }
                TagTable.DefaultTag bookTag = TagTable.DefaultTag.UNGROUPED;
                ((AbsBatchPagesPreviewActivity) bookTabPreviewNavigator.activity).getPackageName();
                boolean saveDocument = DocumentSaver.instance.saveDocument((String) bookTabPreviewNavigator.current, (ArrayList) bookTabPreviewNavigator.items);
                if (saveDocument) {
                    // The folder is the external storage root plus the app's package path.
                    // listFiles returns null when the folder is missing or unreadable, and the
                    // list then stays empty.
                    String str = "/Android/data/" + batchBooksPreviewerActivity.getPackageName() + "/files/.tmp/";
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    File[] listFiles = new File(Environment.getExternalStorageDirectory().toString() + str).listFiles();
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            // Only regular files ending in .jpg, .jpeg or .png are kept. The check
                            // is case-sensitive, so a .JPG file is skipped.
                            if (file.isFile() && (file.getName().endsWith(".jpg") || file.getName().endsWith(".jpeg") || file.getName().endsWith(".png"))) {
                                arrayList2.add(file.getAbsolutePath());
                            }
                        }
                    }
                    // Saved names count up (file_name_0, file_name_1, ...) but the folder lists them
                    // in no set order: shorter names first, then by name, gives the pages' order.
                    arrayList2.sort(Comparator.comparing(String::length).thenComparing(Comparator.<String>naturalOrder()));
                    Intent intent2 = new Intent(batchBooksPreviewerActivity, FilterImagesActivity.class);
                    intent2.addFlags(335544320);
                    intent2.putExtra("scan_type", "Book");
                    // The sorted absolute paths travel to the filter screen under stringList, with
                    // the scan type fixed to Book.
                    intent2.putStringArrayListExtra("stringList", arrayList2);
                    intent2.putExtra("isPDFtoImg", false);
                    batchBooksPreviewerActivity.startActivity(intent2);
                } else {
                    batchBooksPreviewerActivity.dialogShown = false;
                    Toast.makeText(batchBooksPreviewerActivity, R.string.disc_full, Toast.LENGTH_SHORT).show();
                }
                batchBooksPreviewerActivity.hideLoading();
                return;
            case 14:
                // Follows the same save-and-open flow as id 13, for document batches. It differs
                // in three ways: the scan_type it passes depends on the incoming intent, and it
                // adds the hasMultiple and isPDFtoImg extras.
                BatchDocsPreviewActivity batchDocsPreviewActivity2 = (BatchDocsPreviewActivity) this.target;
                DocsPreviewNavigator docsPreviewNavigator2 = batchDocsPreviewActivity2.presenter;
                for (DocumentPage page : (ArrayList<DocumentPage>) docsPreviewNavigator2.items) {
                    PendingObjectManager.waitingForSaving(page.pendingId);
                }
                int orientation = OrientationLookup.order[0];
                if (orientation == 1) {
                    TagTable.DefaultTag tag = TagTable.DefaultTag.UNGROUPED;
                } else if (orientation != 2) {
                    TagTable.DefaultTag tag = TagTable.DefaultTag.UNGROUPED;
                } else {
                    TagTable.DefaultTag tag = TagTable.DefaultTag.UNGROUPED;
                }
                boolean saveDocument2 = DocumentSaver.instance.saveDocument((String) docsPreviewNavigator2.current, (ArrayList) docsPreviewNavigator2.items);
                if (saveDocument2) {
                    String str2 = "/Android/data/" + batchDocsPreviewActivity2.getPackageName() + "/files/.tmp/";
                    ArrayList<String> arrayList3 = new ArrayList<>();
                    File[] listFiles2 = new File(Environment.getExternalStorageDirectory().toString() + str2).listFiles();
                    if (listFiles2 != null) {
                        for (File file2 : listFiles2) {
                            if (file2.isFile() && (file2.getName().endsWith(".jpg") || file2.getName().endsWith(".jpeg") || file2.getName().endsWith(".png"))) {
                                arrayList3.add(file2.getAbsolutePath());
                            }
                        }
                    }
                    // Sorted the same way as in id 13, so file_name_10 comes after file_name_9
                    // because its name is longer.
                    arrayList3.sort(Comparator.comparing(String::length).thenComparing(Comparator.<String>naturalOrder()));
                    Intent intent3 = new Intent(batchDocsPreviewActivity2, FilterImagesActivity.class);
                    intent3.addFlags(335544320);
                    // The incoming intent must carry scan_type, because getStringExtra returns
                    // null without it and equals then throws. "Document" maps to
                    // Document_Batch_Mode, and any other value maps to Other_Image.
                    if (batchDocsPreviewActivity2.getIntent().getStringExtra("scan_type").equals("Document")) {
                        intent3.putExtra("scan_type", "Document_Batch_Mode");
                    } else {
                        intent3.putExtra("scan_type", "Other_Image");
                    }
                    intent3.putStringArrayListExtra("stringList", arrayList3);
                    intent3.putExtra("hasMultiple", true);
                    intent3.putExtra("isPDFtoImg", batchDocsPreviewActivity2.pdfToImage);
                    batchDocsPreviewActivity2.startActivity(intent3);
                } else {
                    batchDocsPreviewActivity2.dialogShown = false;
                    Toast.makeText(batchDocsPreviewActivity2, R.string.disc_full, Toast.LENGTH_SHORT).show();
                }
                batchDocsPreviewActivity2.hideLoading();
                return;
            case 15:
                int initialIndex = SinglePageRegionAdjustmentActivity.INITIAL_INDEX;
                // Prepares cropping for the page in PICTURE_TAKEN_KEY by loading its image. If
                // loading fails, it posts id 16 to hide the loading UI. Otherwise it builds a
                // CropSession at the bitmap's size and posts a CropResultTask with the page's four
                // crop corners rescaled to the bitmap.
                SinglePageRegionAdjustmentActivity singlePageRegionAdjustmentActivity = (SinglePageRegionAdjustmentActivity) this.target;
                DocumentPage documentPage = (DocumentPage) singlePageRegionAdjustmentActivity.getIntent().getParcelableExtra("PICTURE_TAKEN_KEY");
                CropContext cropContext = new CropContext();
                Handler handler2 = new Handler(Looper.getMainLooper());
                cropContext.handler = handler2;
                cropContext.rotation = 0;
                cropContext.page = documentPage;
                cropContext.options = singlePageRegionAdjustmentActivity;
                Bitmap readImage = LocalStorageManager.get().readImage(documentPage.imagePath);
                cropContext.bitmap = readImage;
                if (readImage == null) {
                    handler2.post(new TaskRunnable(cropContext, 16));
                } else {
                    cropContext.cropSession = new CropSession(cropContext, readImage.getWidth(), cropContext.bitmap.getHeight());
                    // The scale is the bitmap width over the page's stored width. A
                    // 2000-pixel-wide bitmap for a page width of 1000 gives 2.0, which doubles
                    // each corner's coordinates.
                    float width = (float) cropContext.bitmap.getWidth() / documentPage.width;
                    cropContext.scale = width;
                    CropProvider cropProvider = documentPage.cropRegion;
                    CornerPoint scaledThird = cropProvider.third.scale(width);
                    CornerPoint scaledFourth = cropProvider.fourth.scale(width);
                    CornerPoint scaledSecond = cropProvider.second.scale(width);
                    CornerPoint scaledFirst = cropProvider.first.scale(width);
                    // The points go to CropResultTask in the order third, fourth, second, first,
                    // and that order must match the task's parameters.
                    Point point = new Point(scaledThird.x, scaledThird.y);
                    Point point2 = new Point(scaledFourth.x, scaledFourth.y);
                    Point point3 = new Point(scaledSecond.x, scaledSecond.y);
                    Point point4 = new Point(scaledFirst.x, scaledFirst.y);
                    handler2.post(new CropResultTask(cropContext, point, point2, point3, point4));
                }
                // The context is stored on the activity in both branches, including when the image
                // failed to load.
                singlePageRegionAdjustmentActivity.cropController = cropContext;
                return;
            case 16:
                ((SinglePageRegionAdjustmentActivity) ((CropContext) this.target).options).hideLoading();
                return;
            case 17:
                ((SinglePageRegionAdjustmentActivity) ((CropSession) this.target).state.delegate).cropView.setCropViewMode(CropViewMode.NOTHING);
                return;
            case 18:
                SheetSettleTask sheetSettleTask = (SheetSettleTask) this.target;
                // posted is cleared at the start, so the task no longer counts as pending before
                // any state change below.
                sheetSettleTask.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetSettleTask.behavior;
                ViewDragHelper viewDragHelper = sheetSettleTask.dragHelper;
                // While the drag helper is still settling, the settle is driven toward the same
                // target state. Otherwise the target state is applied only while the state is 2.
                if (viewDragHelper != null && viewDragHelper.isSettling()) {
                    sheetSettleTask.settle(sheetSettleTask.targetState);
                    return;
                }
                if (sideSheetBehavior.getState() == 2) {
                    sideSheetBehavior.setState(sheetSettleTask.targetState);
                    return;
                }
                return;
            case 19:
                ((CameraFocusFragment) this.target).mainLayout.setVisibility(View.GONE);
                return;
            case 20:
                CameraCaptureFragment cameraCaptureFragment = (CameraCaptureFragment) this.target;
                cameraCaptureFragment.focusView.setVisibility(View.VISIBLE);
                cameraCaptureFragment.actionLayout.setVisibility(View.VISIBLE);
                return;
            case 21:
                ((RelativeLayout) ((OrganizePdfActivity) this.target).binding.loadingLayout).setVisibility(View.VISIBLE);
                return;
            case 22:
                ((IconDelegate) this.target).animateIcon(true);
                return;
            case 23:
                // Reads whether the dropdown popup is showing, updates the icon to match, and
                // keeps that value on the tracker.
                DoubleTapTracker doubleTapTracker = (DoubleTapTracker) this.target;
                boolean popupShowing = doubleTapTracker.dropdown.isPopupShowing();
                doubleTapTracker.updateIcon(popupShowing);
                doubleTapTracker.popupShowing = popupShowing;
                return;
            case 24:
                ((TextInputLayout) this.target).getEditText().requestLayout();
                return;
            case 25:
                // The target for this id must be a FontMetadataLoader, since loadEmojiFont casts
                // it.
                loadEmojiFont();
                return;
            case 26:
                // Submits a RunnerTask with id 22 that wraps the sync task to that task's
                // executor, instead of doing the work here.
                SyncTask syncTask = (SyncTask) this.target;
                ((SerialExecutor) syncTask.executor).submit(new RunnerTask(syncTask, 22));
                return;
            case 27:
                ((ValueSupplier) this.target).get();
                return;
            case 28:
                // Restores the saved view state through the fragment's view owner, then drops the
                // bundle, so a later run passes null instead of the same state.
                BaseFragment baseFragment = (BaseFragment) this.target;
                ViewOwner viewOwner = baseFragment.viewOwner;
                Bundle bundle = baseFragment.savedViewState;
                viewOwner.stateController.restore(bundle);
                baseFragment.savedViewState = null;
                return;
            // Any id without its own case, such as 29 or -1, loads the document of a
            // PdfViewerActivity target.
            default:
                int state = PdfViewerActivity.STATE;
                ((PdfViewerActivity) this.target).loadDocument();
                return;
        }
    }
}
