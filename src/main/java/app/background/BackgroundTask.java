/*
 * Runs one of 24 numbered jobs chosen by an integer opcode, or a Callable fallback for any other
 * value, casting the untyped target and payload to whatever that opcode expects. Most branches
 * forward a single call: launching a screen, completing a promise, applying a typeface, releasing
 * a lock or adjusting thread settings. Opcodes 11 and 12 decode camera bytes, orient them, detect
 * a page region and write preview, cropped and original files, keeping each page's id registered
 * with PendingObjectManager until its original is written; opcodes 15 and 16 pass such an id to
 * waitingForSaving before recropping from the original. Opcode 10 only saves book-page bytes and
 * queues them on a background handler, and opcodes 13 and 14 save every image path listed by a
 * ShowsImagesActivity. A mismatched pair of opcode and object types surfaces as a
 * ClassCastException when run() reaches that branch.
 */
package app.background;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.StrictMode;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.example.test.Activity.Document.ImageChooserActivity;
import com.example.test.Activity.Document.ShowsImagesActivity;
import com.example.test.Activity.PageEditor.BatchBooksPreviewerActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;
import com.example.test.Model.core.ImageEditor;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Model.core.PendingObjectManager;
import com.example.test.MyApplication;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garterix.lib.page.detection.ImageProgress;

import app.cropview.CropPoint;
import app.cropview.CropViewMode;
import transport.TransportEvent;
import delivery.TransportRuntime;
import executors.ThreadConfig;
import app.doclist.BookPageFragment;
import app.doclist.CropFragment;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import app.crop.CropController;
import app.crop.CropTaskState;
import app.crop.ImageProcessor;
import app.crop.PagePreviewNavigator;
import l2.LineSegment;
import locks.ScopedLock;
import menus.MenuBinding;
import app.model.BookItem;
import app.model.DocumentPage;
import app.model.PointPair;
import app.docscanner.ui.BaseSelectionPanel;
import app.docscanner.ui.BookTabPresenter;
import app.docscanner.ui.DocsTabPresenter;
import app.docscanner.ui.IdCardTabPresenter;
import app.docscanner.ui.PdfExportTask;
import providers.DeferredProvider;
import providers.ProviderQueue;
import provision.ProvideCallback;
import provision.ProvidedValue;
import runner.TaskRunner;
import startup.ContextTask;
import storage.EntryStore;
import tasks.SessionHolder;
import transport.Priority;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Instances are immutable once built: the three final fields are fixed by the constructor, so each
 * run() call repeats the same job on the same objects.
 */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(); 0 to 23 have dedicated cases, and every other value, negative
     * ones included, falls to the Callable branch.
     */
    public final int opcode;
    /**
     * Receiver of the job, cast to a different type per opcode; in opcode 10 it instead holds the
     * captured image bytes.
     */
    public final Object target;
    /**
     * Argument of the job, also cast per opcode; in opcode 10 it holds the book presenter, the
     * reverse of the usual target and payload roles.
     */
    public final Object payload;

    /**
     * Argument order is target, opcode, payload, which differs from the field order; swapping
     * target and payload is only noticed as a ClassCastException when run() reaches the branch.
     */
    public BackgroundTask(Object obj, int opcode, Object payload) {
        this.opcode = opcode;
        this.target = obj;
        this.payload = payload;
    }

    /**
     * Dispatches on opcode and returns after one branch; no branch catches ClassCastException, so
     * a mismatched opcode and object pair throws on whichever thread runs the task.
     */
    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                // Opens the single-page region adjustment screen for the chosen page, marked as
                // one picked image that did not come from a PDF conversion.
                ImageChooserActivity host = (ImageChooserActivity) ((PresenterHolder) target).presenter.activity;
                Intent intent = new Intent(host, SinglePageRegionAdjustmentActivity.class);
                intent.putExtra("PICTURE_TAKEN_KEY", (DocumentPage) this.payload);
                intent.putExtra("scan_type", "Other_Single_Image");
                intent.putExtra("isPDFtoImg", false);
                host.startActivity(intent);
                return;
            }
            case 1: {
                ((TaskRunner) target).submit((String) this.payload, Boolean.FALSE);
                return;
            }
            case 2: {
                // The menu binding supplies both the store and the key, so the payload list is
                // written under that binding's own key.
                MenuBinding menu = (MenuBinding) target;
                ((EntryStore) menu.store).writeEntries((String) menu.key, (List) this.payload);
                return;
            }
            case 3: {
                events.EventSender sender = (events.EventSender) target;
                try {
                    // Every step inside the try, including reading and casting the binding's
                    // event, is covered by the catch, so a wrong event type or a failing runtime
                    // cannot keep the countdown from being reached.
                    dialogs.DialogBinding binding = sender.binding;
                    Priority priority = Priority.HIGHEST;
                    TransportEvent event = (TransportEvent) binding.event;
                    event = event.withPriority(priority);

                    TransportRuntime runtime = TransportRuntime.getInstance();
                    runtime.scheduler.schedule(event, 1);

                } catch (Exception e) {
                    // scheduling failures are ignored; the latch is released regardless
                }
                ((CountDownLatch) this.payload).countDown();
                return;
            }
            case 4: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
                Handler handler;
                // API 28 and newer build the main-thread handler through HandlerCompat; older
                // releases use a plain Handler on the same main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = startup.HandlerCompat.createHandler(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                int max = Math.max(1000, 1);
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999 and the task posted below
                // runs 5000 to 5999 ms later, spreading its start over up to one second.
                int delay = new Random().nextInt(max);
                Context context = (Context) this.payload;
                ContextTask task = new ContextTask(context, 0);
                handler.postDelayed(task, delay + 5000);
                return;
            }
            case 5: {
                fonts.TypefaceTarget rlType = (fonts.TypefaceTarget) target;
                rlType.setTypeface((Typeface) this.payload);
                return;
            }
            case 6: {
                handlers.IntentHandler intentHandler = (handlers.IntentHandler) target;
                Intent intent = (Intent) this.payload;
                intentHandler.handle(intent);
                return;
            }
            case 7: {
                // Completes the payload promise with the value returned by the messaging
                // instance's a(); an exception goes to setException instead, so the promise is
                // settled on either path.
                tasks.Promise promise = (tasks.Promise) this.payload;
                FirebaseMessaging tracker = (FirebaseMessaging) target;
                try {
                    promise.setResult(tracker.a());
                    return;
                } catch (Exception e) {
                    promise.setException(e);
                    return;
                }
            }
            case 8: {
                // Same completion pattern as opcode 7, with the value taken from the task source's
                // getResult().
                tasks.Promise promise = (tasks.Promise) this.payload;
                handlers.TaskSource source = (handlers.TaskSource) target;
                try {
                    promise.setResult(source.getResult());
                    return;
                } catch (Exception e) {
                    promise.setException(e);
                    return;
                }
            }
            case 9: {
                hosting.HostActivity activity = (hosting.HostActivity) target;
                lifecycle.LifecycleCallbackRegistry callbacks = (lifecycle.LifecycleCallbackRegistry) this.payload;
                int flag = lifecycle.RegistryConstants.FLAG;
                // Wraps the callback registry and the activity in one bridge observer and adds it
                // to the activity's lifecycle registry.
                lifecycle.LifecycleObserverBridge bridge = new lifecycle.LifecycleObserverBridge(callbacks, activity);
                activity.lifecycleRegistry.add(bridge);
                return;
            }
            case 10: {
                // Opcode 10 saves captured book-page bytes into the ORIGINAL folder and queues the
                // returned label for background processing.
                DocumentBuildState bookController = ((BookTabPresenter) this.payload).bookController;
                byte[] raw_bytes = (byte[]) this.target;
                LocalStorageManager storageManager = LocalStorageManager.get();
                LocalStorageManager.Folder folder = LocalStorageManager.Folder.ORIGINAL;
                // The label returned by the save is kept on the controller; an empty label skips
                // the queueing and the handler post below.
                bookController.label = storageManager.saveImage(folder, raw_bytes);

                if (!bookController.label.isEmpty()) {

                    // The push holds the stack's own monitor; any other code that touches
                    // pendingPages needs to lock the same object to see a consistent stack.
                    synchronized (bookController.pendingPages) {
                        bookController.pendingPages.push(bookController.label);
                    }
                    // The handler thread is created lazily on the first non-empty label and then
                    // reused, so every later task is posted to that one looper and runs in posting
                    // order.
                    if (bookController.backgroundHandler == null) {
                        HandlerThread thread = new HandlerThread("BookTabHandlerPresenter background");
                        thread.start();
                        Looper looper = thread.getLooper();
                        bookController.backgroundHandler = new Handler(looper);
                    }
                    bookController.backgroundHandler.post(bookController.task);
                }
                ((BookTabPresenter) this.payload).busy = false;
                return;
            }

            case 11: {
                // Opcode 11 handles one document capture: decode, orient, detect the page region,
                // write preview, cropped and original files, and notify the UI through the
                // controller's main handler.
                DocsTabPresenter docsPresenter = (DocsTabPresenter) target;
                LibraryController docsController = docsPresenter.docsController;

                // State 1 always starts from an empty TMP folder; state 2 clears it only while the
                // pending list is still empty, so TMP files of pages already added in state 2 are
                // kept.
                if (docsController.state == 1) {
                    LocalStorageManager.get().clearTmpFolder();
                }

                int docsCount = docsController.state;
                List docsState = docsController.pending;
                if (docsCount == 2 && docsState.isEmpty()) {
                    LocalStorageManager.get().clearTmpFolder();
                }

                // ARGB_8888 decoding keeps four bytes a pixel, so a 3000×4000 capture needs about
                // 48 MB.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                byte[] rawBytes = (byte[]) this.payload;
                Bitmap bitmap = BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.length, options);

                float ratioA = (float) bitmap.getWidth() / (float) bitmap.getHeight();
                float aspectRatio = docsController.listener.getAspectRatio();

                // Exact float comparison: a 4000×3000 bitmap gives 1.333, and if the listener
                // expects 0.75 the inverse 3000/4000 = 0.75 matches and the bitmap is rotated
                // left; a ratio matching neither way, such as a square, is kept as decoded.
                if (ratioA != aspectRatio) {
                    float ratioB = (float) bitmap.getHeight() / (float) bitmap.getWidth();
                    if (ratioB == docsController.listener.getAspectRatio()) {
                        bitmap = ImageEditor.rotateLeft(bitmap);
                    }
                }

                Bitmap[] s = new Bitmap[1];
                s[0] = bitmap;
                // Only the first detected region is used; an empty result list throws
                // IndexOutOfBoundsException at the get below.
                List boundaries = ImageProcessor.instance.detectRegions(s[0], 2);

                DocumentPage page = (DocumentPage) boundaries.get(0);
                page.width = s[0].getWidth();

                page.height = s[0].getHeight();
                // Three file paths are generated up front, cropped in TMP, preview in SMALL and
                // original in ORIGINAL, so the page carries all of them when it is posted to the
                // UI below.
                page.croppedImagePath = LocalStorageManager.get().genEmptyImageFile(LocalStorageManager.Folder.TMP);
                page.imagePath = LocalStorageManager.get().genEmptyImageFile(LocalStorageManager.Folder.SMALL);
                page.originalImagePath = LocalStorageManager.get().genEmptyImageFile(LocalStorageManager.Folder.ORIGINAL);

                // The id is registered before any full-size write and removed only after the
                // original is saved at the end; opcodes 15 and 16 pass such ids to
                // waitingForSaving before reading the original.
                long nextId = PendingObjectManager.get().genId();
                page.pendingId = nextId;
                PendingObjectManager.get().add(nextId);

                // The preview bitmap comes from limitLongSide, while s[0] is still used for the
                // crop and for the original write below.
                Bitmap scaled = ImageProcessor.limitLongSide(s[0]);
                boolean isSaved = LocalStorageManager.get().saveImage(page.imagePath, scaled, new LocalStorageManager.Config(true));

                Handler uiPostHandler = docsController.mainHandler;
                // A failed preview save posts update 1 to the UI but does not stop the page from
                // being added or the full-size files from being written.
                if (!isSaved) {
                    Runnable r = new TaskRunnable(docsPresenter, 1);
                    uiPostHandler.post(r);
                }

                // The page joins the pending list before the UI post below, so the list already
                // holds it when either posted runnable runs.
                docsState.add(page);

                // State 2 posts a DispatchTask that also receives the scaled preview bitmap; any
                // other state posts a Job with only the page.
                if (docsController.state == 2) {
                    Runnable r = new DispatchTask(docsController, docsPresenter, page, scaled, 0);
                    uiPostHandler.post(r);

                } else {
                    Job job = new Job(
                            docsController,
                            docsPresenter,
                            page,
                            0);
                    uiPostHandler.post(job);
                }
                // Only state 2 writes a cropped file here, into the TMP path; a null crop skips
                // the write.
                if (docsController.state == 2) {
                    CropProvider crop = (CropProvider) page.cropRegion;
                    Bitmap cropped = ImageProcessor.instance.cropBitmap(s[0], crop);
                    if (cropped != null) {
                        String croppedPath = page.croppedImagePath;
                        LocalStorageManager.get().saveImage(croppedPath, cropped);
                        cropped.getWidth();
                        cropped.getHeight();
                        // Recycled right after the write, since nothing uses it afterwards.
                        cropped.recycle();
                    }
                }
                // Written last; only after this write is the pending id removed.
                String originalPath = page.originalImagePath;
                LocalStorageManager.get().saveImage(originalPath, s[0]);
                PendingObjectManager.get().remove(nextId);

                return;
            }

            case 12: {
                // Opcode 12 handles an ID-card capture, building a combined layout across
                // successive captures through the composer's state.
                IdCardTabPresenter tabPresenter = (IdCardTabPresenter) target;
                ImageComposer composer = tabPresenter.presenter;
                ArrayList pending = composer.pictures;
                int state = composer.state;

                // State 2 resets both the TMP folder and the composer's picture list before this
                // picture is added.
                if (state == 2) {
                    LocalStorageManager.get().clearTmpFolder();
                    pending.clear();
                }

                Bitmap.Config inPreferredConfig;
                BitmapFactory.Options options = new BitmapFactory.Options();
                inPreferredConfig = Bitmap.Config.ARGB_8888;
                options.inPreferredConfig = inPreferredConfig;
                byte[] rawBytes = (byte[]) this.payload;
                Bitmap bitmap = BitmapFactory.decodeByteArray(rawBytes, 0, rawBytes.length, options);

                // Orientation works as in opcode 11 against 3:4: 3000×4000 gives 0.75 and is kept,
                // while 4000×3000 gives 1.333, its inverse 0.75 matches, and it is rotated left.
                int width = bitmap.getWidth();
                float widthF = 1.0f * (float) width;
                int height = bitmap.getHeight();
                float heightF = (float) height * 1.0f;
                float ratioA = widthF / heightF;
                BaseSelectionPanel presenter = composer.presenter;
                presenter.getScaleFactor();

                // pictures are expected in a 3:4 aspect ratio
                if (ratioA != 0.75f) {

                    float ratioB = heightF / widthF * 1.0f;

                    presenter.getScaleFactor();

                    if (ratioB == 0.75f) {
                        bitmap = ImageEditor.rotateLeft(bitmap);
                    }
                }
                Bitmap[] s = new Bitmap[1];
                s[0] = bitmap;

                List regions = ImageProcessor.instance.detectRegions(bitmap, 2);

                DocumentPage page = (DocumentPage) regions.get(0);
                page.width = s[0].getWidth();
                page.height = s[0].getHeight();
                // Unlike opcode 11, the cropped path is generated in SMALL, not TMP.
                page.croppedImagePath = LocalStorageManager.get().genEmptyImageFile(LocalStorageManager.Folder.SMALL);
                page.imagePath = LocalStorageManager.get().genEmptyImageFile(LocalStorageManager.Folder.SMALL);
                page.originalImagePath = LocalStorageManager.get().genEmptyImageFile(LocalStorageManager.Folder.ORIGINAL);
                long nextId = PendingObjectManager.get().genId();
                page.pendingId = nextId;
                PendingObjectManager.get().add(nextId);

                LocalStorageManager manager = LocalStorageManager.get();
                String previewFile = page.imagePath;
                // A failed preview save posts update 4, but processing continues with the crop and
                // original writes.
                boolean isSaved = manager.saveImage(previewFile, ImageProcessor.limitLongSide(bitmap), new LocalStorageManager.Config(true));

                if (!isSaved) {
                    ImageComposer saved = composer;
                    Handler composed = saved.handler;
                    DocCreatorUpdater c = new DocCreatorUpdater(saved, 4);
                    composed.post(c);
                }

                int stateC = composer.state;
                Handler faded = composer.handler;
                // State 2 with count 1 keeps this single picture and moves to state 3 for the next
                // capture; with any other count the picture alone yields the layout and the state
                // ends at 4.
                if (stateC == 2) {
                    String tp = page.imagePath;
                    page.imagePath = tp;
                    pending.add(page);

                    if (composer.count == 1) {
                        // State 3 is set and update 1 posted before cropping, so the UI has
                        // already moved on when a failed crop then posts update 4.
                        composer.setState(3);
                        DocCreatorUpdater r = new DocCreatorUpdater(composer, 1);
                        faded.post(r);
                        Bitmap cropped = ImageProcessor.instance.cropBitmap(s[0], (CropProvider) page.cropRegion);
                        if (cropped == null) {
                            DocCreatorUpdater e = new DocCreatorUpdater(composer, 4);
                            composer.handler.post(e);
                        } else {
                            LocalStorageManager storage = LocalStorageManager.get();
                            String croppedPath = (String) page.croppedImagePath;
                            storage.saveImage(croppedPath, cropped);

                            LocalStorageManager.get().saveImage(page.originalImagePath, s[0]);
                            PendingObjectManager.get().remove(nextId);

                        }
                    } else {
                        Bitmap croppedR = ImageProcessor.instance.cropBitmap(s[0], (CropProvider) page.cropRegion);
                        if (croppedR == null) {
                            DocCreatorUpdater er = new DocCreatorUpdater(composer, 4);
                            composer.handler.post(er);
                        } else {
                            LocalStorageManager.get().saveImage(page.croppedImagePath, croppedR);
                            // pending was cleared at the top and then given this page, so index 0
                            // is the picture just taken, and its padded copy is appended as the
                            // layout entry.
                            DocumentPage fadedImage = ImageComposer.padPage((DocumentPage) pending.get(0));
                            pending.add(fadedImage);
                            composer.setState(4);
                            DocCreatorUpdater u = new DocCreatorUpdater(composer, 2);
                            faded.post(u);

                            LocalStorageManager.get().saveImage(page.originalImagePath, s[0]);
                            PendingObjectManager.get().remove(nextId);
                        }
                    }


                } else if (stateC == 3) {
                    // State 3 expects the first side at index 0: this page goes to index 1, the
                    // two are combined into one layout page appended at index 2, and the state
                    // becomes 4.
                    Bitmap cropped = ImageProcessor.instance.cropBitmap(s[0], (CropProvider) page.cropRegion);
                    if (cropped == null) {
                        DocCreatorUpdater d = new DocCreatorUpdater(composer, 4);
                        composer.handler.post(d);
                    } else {
                        LocalStorageManager.get().saveImage(page.croppedImagePath, cropped);
                        pending.add(page);
                        DocumentPage returnImg = (DocumentPage) pending.get(0);
                        DocumentPage buildImage = (DocumentPage) pending.get(1);
                        DocumentPage layoutImage = ImageComposer.combinePages(returnImg, buildImage);

                        pending.add(layoutImage);
                        composer.setState(4);
                        DocCreatorUpdater di = new DocCreatorUpdater(composer, 3);
                        faded.post(di);

                        LocalStorageManager.get().saveImage(page.originalImagePath, s[0]);
                        PendingObjectManager.get().remove(nextId);
                    }
                }
                else {
                    // In any other state only the original is saved and the id removed; the page
                    // is not added to the list.
                    LocalStorageManager.get().saveImage(page.originalImagePath, s[0]);
                    PendingObjectManager.get().remove(nextId);
                }
                app.doclist.CameraCaptureFragment ref = tabPresenter.idCardFragment;
                g8.Preconditions.checkNotNull(ref);
                // Whatever the state, and after crop failures as well, the ID-card fragment is
                // notified through its own handler with a TaskRunnable of code 20.
                ref.handler.post(new TaskRunnable(ref, 20));
                return;
            }
            case 13: {
                ArrayList param = (ArrayList) this.payload;
                // The activity and its path list are read again on each pass, so the loop bound is
                // the list's size at that moment.
                for (int i = 0; ; ++i){
                    ShowsImagesActivity context = ((PdfExportTask) target).activity;
                    List list = context.imagePaths;
                    if (i >= list.size()) {
                        break;
                    }
                    String filePath = (String) list.get(i);
                    Bitmap originalBitmap = BitmapFactory.decodeFile(filePath);

                    int width_2 = originalBitmap.getWidth();
                    int height_2 = originalBitmap.getHeight();
                    // Scaling to the bitmap's own width and height keeps its size, so 2480×3508
                    // stays 2480×3508.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width_2, height_2, true);

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);

                    // Names are base, underscore and index in list order, so base scan gives
                    // scan_0, scan_1 and so on.
                    StringBuilder fileNameBuilder = new StringBuilder();
                    String fName = context.fileBaseName;
                    fileNameBuilder.append(fName);
                    fileNameBuilder.append("_");
                    fileNameBuilder.append(i);
                    String fileName = fileNameBuilder.toString();

                    try {
                        String folderNameI = context.folderName;

                        context.saveJpegToGallery(scaledBitmap, fileName, folderNameI, param);

                    } catch (IOException e) {
                        // An IOException for one image is printed and the loop moves on to the
                        // next path.
                        e.printStackTrace();
                    }
                }
                break;
            }

            case 14: {
                ArrayList uploadQueue = (ArrayList) this.payload;
                // Same loop as opcode 13, but compressed with the activity's chosen format and
                // saved through saveImageWithExtension.
                for (int i = 0; ; ++i){
                    ShowsImagesActivity context = ((PdfExportTask) target).activity;
                    List list = context.imagePaths;
                    if (i >= list.size()) {
                        break;
                    }
                    String filePath = (String) list.get(i);
                    Bitmap originalBitmap = BitmapFactory.decodeFile(filePath);
                    int width_2 = originalBitmap.getWidth();
                    int height_2 = originalBitmap.getHeight();
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, width_2, height_2, true);

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    Bitmap.CompressFormat compressFormat = context.compressFormat;
                    scaledBitmap.compress(compressFormat, 100, byteArrayOutputStream);

                    // No underscore here: base scan gives scan0, scan1 and so on.
                    StringBuilder request = new StringBuilder();
                    String baseName = context.fileBaseName;
                    request.append(baseName);
                    request.append(i);
                    String fileName = request.toString();
                    try {
                        String folder = context.folderName;
                        context.saveImageWithExtension(scaledBitmap, fileName, folder, uploadQueue);
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                break;
            }
            case 15: {
                // Opcode 15 applies edits from the book-page line view: three lines give the left,
                // right and bottom edges, and changed edges recrop the first and second pages from
                // the stored original.
                BookPageFragment fragment = (BookPageFragment) this.payload;
                BatchBooksPreviewerActivity host = (BatchBooksPreviewerActivity) target;
                int index = host.presenter.position;
                CropController controller = fragment.bookPresenter;

                // Each segment's imageStart and imageEnd become one PointPair, in the order the
                // view returns the segments.
                List<LineSegment> segments = fragment.lineSegmentView.getLineSegments();
                List<PointPair> linePoints = new ArrayList<>();
                for (LineSegment segment : segments) {
                    PointPair point = new PointPair(segment.imageStart, segment.imageEnd);
                    linePoints.add(point);
                }

                // Any count other than three skips the recrop, but the page UI is still refreshed
                // below.
                if (linePoints.size() == 3) {
                    // Sorting with the controller's comparator fixes the roles: index 0 is
                    // compared with the left edge, 1 with the right and 2 with the bottom.
                    Collections.sort(linePoints, controller.lock);

                    PointPair aLock = (PointPair) linePoints.get(0);
                    PointPair bLeft = (PointPair) linePoints.get(1);
                    PointPair cRight = (PointPair) linePoints.get(2);

                    boolean notLeft = !controller.leftEdge.equals(aLock);
                    boolean notRight = !controller.rightEdge.equals(bLeft);
                    boolean notBottom = !controller.bottomEdge.equals(cRight);

                    // The original is read only when at least one sorted line differs from its
                    // stored edge.
                    if (notLeft || notRight || notBottom) {
                        BookItem detector = controller.detector;
                        long pendingId = detector.firstPage.pendingId;
                        // The first page's pending id goes to waitingForSaving before its original
                        // is read; a null read skips both recrops.
                        PendingObjectManager.waitingForSaving(pendingId);
                        LocalStorageManager lum = LocalStorageManager.get();
                        String original = ((DocumentPage) detector.firstPage).originalImagePath;
                        Bitmap src = lum.readImage(original);

                        if (src != null) {

                            boolean edgeIsSame = controller.leftEdge.equals(aLock);
                            // The first page is recropped unless both left and right edges are
                            // unchanged; the quad built from the first two lines also replaces the
                            // stored left and right edges, using its coordinates before scaling.
                            if (!(edgeIsSame && controller.rightEdge.equals(bLeft))) {
                                CropProvider sorted = CropController.sortQuad(aLock, bLeft);
                                controller.leftEdge = new PointPair(controller.toPoint(sorted.bottomLeft), controller.toPoint(sorted.topLeft));
                                controller.rightEdge = new PointPair(controller.toPoint(sorted.bottomRight), controller.toPoint(sorted.topRight));
                                // The quad is multiplied by 1/scale before cropping the original;
                                // with scale 0.25 each coordinate grows fourfold, so 150 becomes
                                // 600.
                                float scaleFactor = 1.0f / controller.scale;
                                sorted = sorted.scaled(scaleFactor);
                                ImageProcessor instance = ImageProcessor.instance;
                                Bitmap cropped = instance.cropBitmap(src, sorted);
                                String first = ((DocumentPage) detector.firstPage).croppedImagePath;
                                LocalStorageManager manager = LocalStorageManager.get();
                                // The old cropped file is deleted and the new crop saved to the
                                // same path, and the page's region is replaced with the scaled
                                // quad.
                                manager.deleteFile(first);
                                LocalStorageManager manager_2 = LocalStorageManager.get();
                                manager_2.saveImage(first, cropped);
                                detector.firstPage.cropRegion = sorted;
                            }

                            boolean edgeSame = controller.bottomEdge.equals(cRight);
                            boolean emach = controller.bottomEdge.equals(bLeft);
                            // The second page is recropped when the stored bottom edge differs
                            // from the third line or from the second; its quad pairs the third
                            // line with the second, and only the bottom edge is updated.
                            if (!edgeSame || !emach) {
                                CropProvider cropper = CropController.sortQuad(cRight, bLeft);
                                controller.bottomEdge = new PointPair(controller.toPoint(cropper.bottomRight), controller.toPoint(cropper.topRight));
                                float scaleFactor = 1.0f / controller.scale;
                                CropProvider scaledCropper = cropper.scaled(scaleFactor);
                                ImageProcessor instance2 = ImageProcessor.instance;
                                Bitmap cropped2 = instance2.cropBitmap(src, scaledCropper);
                                String first2 = ((DocumentPage) detector.secondPage).croppedImagePath;

                                LocalStorageManager manager_3 = LocalStorageManager.get();
                                manager_3.deleteFile(first2);
                                LocalStorageManager manager_4 = LocalStorageManager.get();
                                manager_4.saveImage(first2, cropped2);
                                detector.secondPage.cropRegion = scaledCropper;
                            }
                        }

                    }
                }
                BookItem currentItem = fragment.bookPresenter.detector;
                // The UI refresh runs on every path, including when the line count was not three
                // or nothing changed.
                host.updatePageUi();
                return;
            }
            case 16: {
                // Opcode 16 turns the four crop-view corners into a region on the original image,
                // recrops it into the page's cropped path and mirrors the page into the
                // presenter's list at the current position.
                BatchDocsPreviewActivity host = (BatchDocsPreviewActivity) target;
                PagePreviewNavigator presenter = host.presenter;
                int pagePos = presenter.position;
                CropFragment fragment = (CropFragment) this.payload;

                CropPoint[] points = fragment.cropView.getCropPoints();
                CropTaskState state = fragment.cropTask;

                // getCropPoints is read as top-left, top-right, bottom-right, bottom-left at
                // indices 0 to 3; a different order would mislabel the region's corners.
                CropPoint bTopLeft = points[0];
                Point topLeft = new Point(bTopLeft.x, bTopLeft.y);

                CropPoint c = points[1];
                Point topRight = new Point(c.x, c.y);

                CropPoint d = points[2];
                Point bottomRight = new Point(d.x, d.y);

                CropPoint e = points[3];
                Point bottomLeft = new Point(e.x, e.y);

                int topLeftX = (int) topLeft.x;
                int topLeftY = (int) topLeft.y;
                int topRightX = (int) topRight.x;
                int topRightY = (int) topRight.y;
                int bottomRightX = (int) bottomRight.x;
                int bottomRightY = (int) bottomRight.y;
                int bottomLeftX = (int) bottomLeft.x;
                int bottomLeftY = (int) bottomLeft.y;

                // Each corner is multiplied by 1/scale with int truncation: scale 0.3 makes the
                // factor about 3.333, so x 100 becomes 333 and 101 becomes 336.
                float scaleFactor = 1.0f / state.scale;

                CornerPoint wTopLeft = new CornerPoint((int) (topLeftX * scaleFactor), (int) (topLeftY * scaleFactor));
                CornerPoint wTopRight = new CornerPoint((int) (topRightX * scaleFactor), (int) (topRightY * scaleFactor));
                CornerPoint wBottomRight = new CornerPoint((int) (bottomRightX * scaleFactor), (int) (bottomRightY * scaleFactor));
                CornerPoint wBottomLeft = new CornerPoint((int) (bottomLeftX * scaleFactor), (int) (bottomLeftY * scaleFactor));

                CropProvider cropRegion = new CropProvider(wTopLeft, wTopRight, wBottomRight, wBottomLeft);
                DocumentPage document = (DocumentPage) state.item;

                // The region is stored on the page before the wait, so the page keeps the new
                // corners even if the read or crop below throws.
                document.cropRegion = cropRegion;
                long pendingId = document.pendingId;
                // The page's pending id goes to waitingForSaving before the original is read
                // below; opcode 11 keeps such ids registered until the original is written.
                PendingObjectManager.waitingForSaving(pendingId);

                LocalStorageManager storageManager = LocalStorageManager.get();
                LocalStorageManager.Folder tmpFolder = LocalStorageManager.Folder.TMP;
                String original = document.originalImagePath;

                int startedCount = MyApplication.startedActivityCount;
                android.content.Context currentLabel = app.imaging.ImageContext.get();

                Bitmap originalBitmap = LocalStorageManager.get().readImage(original);
                // The crop runs on the full-size original with the imaging context and the region
                // already scaled to the original's size.
                Bitmap croppedBitmap = ImageProgress.crop(currentLabel, originalBitmap, cropRegion, true);

                // The crop takes the place of the page's earlier one in the TMP folder, at the same
                // path, so the filter screen that lists the folder gets one file a page, in order.
                storageManager.saveImage(document.croppedImagePath, croppedBitmap);
                // copy the updated page into the matching list entry
                if (pagePos >= 0 && pagePos <= ((ArrayList) presenter.items).size() - 1) {
                    // pagePos outside 0 to size-1, such as -1, leaves the list untouched; inside
                    // it, every field of the edited page is copied onto the existing entry rather
                    // than replacing the entry object.
                    DocumentPage indexedDoc = (DocumentPage) ((ArrayList) presenter.items).get(pagePos);
                    CropProvider cropRegion_2 = document.cropRegion;
                    indexedDoc.cropRegion = cropRegion_2;
                    String originalFile_2 = document.originalImagePath;
                    indexedDoc.originalImagePath = originalFile_2;
                    String croppedFile_2 = document.croppedImagePath;
                    indexedDoc.croppedImagePath = croppedFile_2;
                    String previewFile_2 = document.imagePath;
                    indexedDoc.imagePath = previewFile_2;
                    String tag = document.tag;
                    indexedDoc.tag = tag;
                    int state_2 = document.flags;
                    indexedDoc.flags = state_2;
                    int order = document.order;
                    indexedDoc.order = order;
                    long pendingId_2 = document.pendingId;
                    indexedDoc.pendingId = pendingId_2;
                    int cachedState = document.state;
                    indexedDoc.state = cachedState;
                    int cachedHeight = document.height;
                    indexedDoc.height = cachedHeight;
                    int cachedWidth = document.width;
                    indexedDoc.width = cachedWidth;
                }
                return;
            }
            case 17: {
                CropFragment cropFragment = (CropFragment) target;
                CropViewMode mode = (CropViewMode) this.payload;
                cropFragment.cropView.setCropViewMode(mode);
                return;
            }
            case 18: {
                Runnable r = (Runnable) this.payload;
                ScopedLock lock = (ScopedLock) target;
                // release() runs in finally, so the lock is freed even when the wrapped runnable
                // throws; the exception still propagates to the caller.
                try {
                    r.run();
                } finally {
                    lock.release();
                }
                return;
            }
            case 19: {
                int BIND_SERVICE = JobInfoSchedulerService.x;
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) target;
                JobParameters param1 = (JobParameters) this.payload;
                // wantsReschedule is false, so the system does not schedule this job again after
                // it is reported finished.
                jobService.jobFinished(param1, false);
                return;
            }
            case 20: {
                DeferredProvider provider = (DeferredProvider) target;
                ProvidedValue provided = (ProvidedValue) this.payload;
                Object state = provider.provided;
                // A second provide throws IllegalStateException before the lock is taken; the
                // first swaps out the pending callback and stores the value under the provider's
                // monitor.
                if (state != DeferredProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProvideCallback pc;
                synchronized (provider) {
                    pc = (ProvideCallback) provider.pendingCallback;
                    provider.pendingCallback = null;
                    provider.provided = provided;
                }
                // The callback is invoked after leaving the synchronized block, so it runs without
                // holding the provider's lock.
                pc.onProvided(provided);
                return;
            }
            case 21: {
                ProviderQueue queue = (ProviderQueue) target;
                ProvidedValue provided = (ProvidedValue) this.payload;
                synchronized (queue) {
                    // While values is null the provided value waits in the waiters list; once a
                    // values list exists, the value is resolved with get() at once and stored,
                    // both under the queue's monitor.
                    if (queue.values == null) {
                        queue.waiters.add(provided);
                    } else {
                        queue.values.add(provided.get());
                    }
                }
                return;
            }
            case 22: {
                SessionHolder session = (SessionHolder) target;
                androidx.camera.extensions.internal.sessionprocessor.d_2 action =
                        (androidx.camera.extensions.internal.sessionprocessor.d_2) this.payload;
                // Hands the session to the payload action; all the work happens inside that call.
                action.a(session);
                return;
            }
            case 23: {
                ThreadConfig configuredRunnable = (ThreadConfig) target;
                Runnable runnable = (Runnable) this.payload;
                int priority = configuredRunnable.priority;
                // Priority and StrictMode policy are set on the current thread before the runnable
                // runs and are not restored, so they stay on this thread afterwards.
                android.os.Process.setThreadPriority(priority);
                StrictMode.ThreadPolicy policy = configuredRunnable.policy;
                if (policy != null) {
                    // A null policy leaves the thread's existing StrictMode policy as it was.
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                return;
            }
            default: {
                // Any other opcode runs the target Callable and settles the result sink held by
                // the payload with either the returned value or the thrown exception.
                Callable task = (Callable) target;
                results.ResultSink promise = (executors.ResultSinkImpl) ((com.facebook.internal.g_2) this.payload).y;
                try {
                    Object result = task.call();
                    promise.setResult(result);
                } catch (Exception e) {
                    promise.setException(e);
                }
                return;
            }
        }
    }

}
