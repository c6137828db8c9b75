/*
 * Runs one of many unrelated actions, choosing the branch by taskId and casting target to the type
 * that branch needs: cases 0 to 28 each have their own action, and any other id shows the toolbar
 * overflow menu. Some branches only change views, such as visibility, padding, animators, toasts
 * or activity navigation. Others wait on pending saves and load bitmaps, refresh an expiring token
 * through chained tasks, run a worker, or clear stored preference keys. Cases 0, 1, 3, 4 and 5 are
 * wrapped by CrashShield, so a throwable there is reported rather than thrown. Case 21 reposts
 * this same instance each animation frame until its scroller stops.
 */
package app.task;

import app.background2.BackgroundTask;

import app.runner.DispatchTask;

import app.crop.CropController;
import app.crop.CropTaskState;
import app.crop.PreviewUpdateRunnable;

import app.doclist.BookPageFragment;
import app.doclist.CropFragment;

import app.docscanner.ui.PdfExportTask;

import app.preview.SinglePageCropTask;

import app.progress.ProgressHolder;

import app.reorder.ReorderCallback;

import app.pool.ScheduleJob;

import app.async.Task;

import app.asyncutil.Tasks;

import safety.CrashShield;

import app.insets.ViewCompatHelper;

import app.push.MultiPurposeHelper;

import app.documents.DocumentListAdapter;
import app.documents.TabsStateAdapter;

import app.snackbar.ListPresenter;

import app.token.TokenInfo;
import app.token.TokenRefresher;

import app.tokensource.TokenSource;

import app.listener.SuccessHandler;

import app.actionbar.PanelHolder;

import app.menu.MenuBuilder;

import app.autoscroll.ScrollInterpolator;
import app.autoscroll.SmoothScroller;

import app.anim.UpdateListener;

import app.drag.ViewDragHelper;

import analytics.Analytics;

import app.widget.ThemedTextView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.SearchAutoCompleteAccess;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.ListenableWorker;
import workers.Worker;

import com.example.test.Activity.Document.DocumentSortActivity;
import com.example.test.Activity.Document.IDCardPreviewCollageActivity;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Model.core.PendingObjectManager;
import com.example.test.MyApplication;
import com.example.test.PdfToolsData.Activity.OrganizePdfActivity;
import com.example.test.PdfToolsData.Activity.TextToPdfActivity;
import com.example.test.Ui.Common.AnimationTextView;
import com.example.test.Ui.Common.slider.SliderView;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.f_2;
import com.facebook.internal.m_2;
import com.facebook.internal.p_2;
import com.facebook.internal.q_2;
import com.google.android.material.textfield.TextInputAccess;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Date;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs one of several small UI or background actions on {@code target}, chosen by {@code taskId}.
 */
public final class TaskRunnable implements Runnable
{
    /**
     * Fixed at construction; it alone decides which branch run takes, so one instance always
     * repeats the same action.
     */
    public final int taskId;
    /**
     * Must be of the type the chosen branch casts to; any other type fails with a
     * ClassCastException when run executes.
     */
    public final Object target;

        public TaskRunnable(Object target, int taskId) 
        {
            this.taskId = taskId;
            this.target = target;
        }

    @Override
    public final void run()
    {
    switch (this.taskId)
    {
        // In the shielded cases, nothing runs while CrashShield.isShielded returns true for this
        // runnable, and any throwable from the call is passed to reportCrash instead of leaving
        // run.
        case 0:
            if (!CrashShield.isShielded(this)) {
                try {
                    ((DialogHost) this.target).dialog.dismiss();
                } catch (Throwable th) {
                    CrashShield.reportCrash(this, th);
                }
            }
            return;
        case 1:
            if (!CrashShield.isShielded(this)) {
                try {
                    ((f_2) this.target).a();
                } catch (Throwable th) {
                    CrashShield.reportCrash(this, th);
                }
            }
            return;
        case 2:
            // Rebuilds the media view's backing API: old children and the component API reference
            // are dropped first, then a new API is created from the constructor context, attached,
            // and only then initialized with the same constructor parameters.
            MediaView mediaView = (MediaView) this.target;
            mediaView.removeAllViews();
            mediaView.mAdComponentViewApi = null;
            mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
            mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
            mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
            return;
        case 3:
            if (!CrashShield.isShielded(this)) {
                try {
                    m_2.g((m_2) this.target);
                } catch (Throwable th) {
                    CrashShield.reportCrash(this, th);
                }
            }
            return;
        case 4:
            if (!CrashShield.isShielded(this)) {
                try {
                    p_2 resultHolder = (p_2) this.target;
                    boolean parse = q_2.b(resultHolder.b);
                    resultHolder.a.d(parse);
                } catch (Throwable th) {
                    CrashShield.reportCrash(this, th);
                }
            }
            return;
        case 5:
            if (!CrashShield.isShielded(this)) {
                try {
                    ((com.facebook.login.f_2) this.target).t0();
                } catch (Throwable th) {
                    CrashShield.reportCrash(this, th);
                }
            }
            return;
        case 6:
            // The pending-update flag is cleared before stale fragments are removed, so the flag
            // is already false while removeStaleFragments runs.
            TabsStateAdapter tabsStateAdapter = (TabsStateAdapter) this.target;
            tabsStateAdapter.hasPendingUpdate = false;
            tabsStateAdapter.removeStaleFragments();
            return;
        case 7:
            ((DocumentListAdapter) this.target).d();
            return;
        case 8:
            ((IDCardPreviewCollageActivity) this.target).progressLayout.setVisibility(View.VISIBLE);
            return;
        case 9:
            // Hides the placeholder, clears the static viewDocumentsActivity reference, shows a
            // toast, opens DocumentSortActivity and finishes the exporting activity, in that
            // order.
            PdfExportTask pdfExportTask = (PdfExportTask) this.target;
            pdfExportTask.activity.placeholderLayout.setVisibility(View.GONE);
            MyApplication.viewDocumentsActivity = null;
            Toast.makeText(pdfExportTask.activity, pdfExportTask.activity.getString(2131886593), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(pdfExportTask.activity, DocumentSortActivity.class);
            pdfExportTask.activity.startActivity(intent);
            pdfExportTask.activity.finish();
            return;
        case 10:
            Context context = ((SinglePageCropTask) this.target).activity;
            Toast.makeText(context, context.getString(2131886265), Toast.LENGTH_SHORT).show();
            return;
        case 11:
            ((ProgressHolder) this.target).progressView.setVisibility(View.GONE);
            return;
        case 12:
            // Both pages' pending saves are waited on before any image read, so the first page's
            // file is read only after both waits return.
            CropController cropController = ((BookPageFragment) this.target).bookPresenter;
            PendingObjectManager.waitingForSaving(cropController.detector.firstPage.pendingId);
            PendingObjectManager.waitingForSaving(cropController.detector.secondPage.pendingId);
            // A cancelled controller reads nothing and posts no preview update.
            if (!cropController.cancelled) {
                Bitmap bitmap = LocalStorageManager.get().readImage(cropController.detector.firstPage.imagePath);
                cropController.bitmap = bitmap;
                // A missing image still posts an update, with mode 0 instead of 1, and leaves
                // scale unchanged.
                if (bitmap == null) {
                    cropController.handler.post(new PreviewUpdateRunnable(cropController, 0));
                    return;
                }
                // Scale maps page coordinates to bitmap pixels: a 2000 px wide bitmap for a page
                // width of 1000 gives 2.0.
                cropController.scale = (((float) bitmap.getWidth()) * 1.0f) / ((float) cropController.detector.firstPage.width);
                cropController.handler.post(new PreviewUpdateRunnable(cropController, 1));
                return;
            }
            return;
        case 13:
            CropTaskState cropTaskState = ((CropFragment) this.target).cropTask;
            // Unlike the book case, a single item is waited on, and a null image posts nothing at
            // all.
            PendingObjectManager.waitingForSaving(cropTaskState.item.pendingId);
            if (!cropTaskState.cancelled) {
                // readImage may return null: the width and height calls below dereference it
                // directly, so a missing image ends the task here.
                Bitmap readImage = LocalStorageManager.get().readImage(cropTaskState.item.imagePath);
                cropTaskState.bitmap = readImage;
                if (readImage == null) {
                    return;
                }
                readImage.getWidth();
                cropTaskState.bitmap.getHeight();
                // Same ratio as the book case: a 1500 px bitmap over an item width of 500 gives a
                // scale of 3.0, after which a DispatchTask with mode 4 is posted.
                cropTaskState.scale = ((float) readImage.getWidth()) / ((float) cropTaskState.item.width);
                cropTaskState.handler.post(new DispatchTask(cropTaskState, 4));
                return;
            }
            return;
        case 14:
            TokenRefresher tokenRefresher = (TokenRefresher) this.target;
            // When isReady returns false the run does nothing and schedules no later check.
            if (tokenRefresher.isReady()) {
                TokenInfo tokenInfo = tokenRefresher.store.get();
                tokenRefresher.clock.getClass();
                // Still valid: only schedule the next check.
                if (new Date(System.currentTimeMillis()).before(tokenInfo.expiresAt)) {
                    tokenRefresher.scheduleNext();
                    return;
                }
                // Expired token: both source tasks are started, ScheduleJob runs on the executor
                // once both finish, and the SuccessHandler is attached to that combined result on
                // the same executor.
                TokenSource source = (TokenSource) tokenRefresher.source;
                Task primary = source.primary();
                Task secondary = source.secondary();
                ScheduledExecutorService executor = tokenRefresher.executor;
                Task refreshTask = Tasks.whenAll(primary, secondary).then(executor, new ScheduleJob(tokenRefresher, primary, secondary, 3));
                Tasks.whenAll(refreshTask).addOnSuccessListener(executor, new SuccessHandler(tokenRefresher, 6, refreshTask));
                return;
            }
            return;
        case 15:
            Worker worker = (Worker) this.target;
            try {
                // A throwable from doWork or from j is handed to k, so neither escapes run.
                ListenableWorker.Result result = worker.doWork();
                worker.C.j(result);
                return;
            } catch (Throwable th) {
                worker.C.k(th);
                return;
            }
        case 16:
            ((OrganizePdfActivity) ((BackgroundTask) this.target).target).finish();
            return;
        case 17:
            ((OrganizePdfActivity) ((ReorderCallback) this.target).activity).gridAdapter.refresh();
            return;
        case 18:
            TextToPdfActivity textToPdfActivity = (TextToPdfActivity) this.target;
            textToPdfActivity.tempFile.getAbsolutePath();
            // Shows a message with an action on the view found by that id, passing 3000 as its
            // duration, and the action's listener gets this runnable.
            ListPresenter presenter = ListPresenter.make(textToPdfActivity.findViewById(16908290), textToPdfActivity.getString(2131886540), 3000);
            presenter.setAction(textToPdfActivity.getString(2131886658), new com.google.android.material.datepicker.m_2(this, 2));
            presenter.show();
            return;
        case 19:
            PanelHolder panelHolder = (PanelHolder) this.target;
            Window.Callback panelCallback = panelHolder.callback;
            Menu panelMenu = panelHolder.getPanelMenu();
            // Dispatch is stopped only when the panel menu is a MenuBuilder, so the clear and
            // rebuild below reach listeners as one change when dispatch restarts.
            MenuBuilder menuBuilder = panelMenu instanceof MenuBuilder ? (MenuBuilder) panelMenu : null;
            if (menuBuilder != null) {
                menuBuilder.stopDispatch();
            }
            try {
                panelMenu.clear();
                // If the callback refuses either to create or to prepare the panel, the menu is
                // cleared again, leaving it empty rather than half built.
                if (!panelCallback.onCreatePanelMenu(0, panelMenu) || !panelCallback.onPreparePanel(0, null, panelMenu)) {
                    panelMenu.clear();
                }
                if (menuBuilder != null) {
                    menuBuilder.startDispatch();
                    return;
                }
                return;
            } catch (Throwable th) {
                // Dispatch is restarted before the throwable is rethrown, so a failing callback
                // does not leave the menu with dispatch stopped.
                if (menuBuilder != null) {
                    menuBuilder.startDispatch();
                }
                throw th;
            }
        case 20:
            View endIconView = TextInputAccess.endIconView((TextInputLayout) this.target);
            // jumpDrawablesToCurrentState makes the icon show its final drawable state at once
            // instead of animating the press from the click.
            endIconView.performClick();
            endIconView.jumpDrawablesToCurrentState();
            return;
        case 21:
            SmoothScroller smoothScroller = (SmoothScroller) this.target;
            // Each frame runs this branch once; when the scroller is not running, nothing happens
            // and no further frame is posted.
            if (smoothScroller.running) {
                // The first frame after a start resets the interpolator: start and last time
                // become now, no stop time is set yet, and the stop value becomes 0.5.
                if (smoothScroller.start) {
                    smoothScroller.start = false;
                    ScrollInterpolator scrollInterpolator = smoothScroller.scroller;
                    scrollInterpolator.startTime = AnimationUtils.currentAnimationTimeMillis();
                    scrollInterpolator.stopTime = -1L;
                    scrollInterpolator.lastTime = scrollInterpolator.startTime;
                    scrollInterpolator.stopValue = 0.5f;
                }
                long stopTime = smoothScroller.scroller.stopTime;
                // Keeps going while no stop time is set or the ramp-down after it has not yet
                // ended; otherwise, or when update returns false, running is cleared and the
                // frames stop.
                if (stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= stopTime + ((long) smoothScroller.scroller.rampDownDuration)) {
                    if (smoothScroller.update()) {
                        // Sends a single ACTION_CANCEL event to the view so its own touch handling
                        // ends before the list is scrolled programmatically.
                        if (smoothScroller.needsCancel) {
                            smoothScroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            smoothScroller.view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        long lastTime = smoothScroller.scroller.lastTime;
                        // A zero last time means the start step never ran, which is treated as a
                        // caller error.
                        if (lastTime != 0) {
                            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                            float value = smoothScroller.scroller.valueAt(currentAnimationTimeMillis);
                            smoothScroller.scroller.lastTime = currentAnimationTimeMillis;
                            // The delta is elapsed time times 4v − 4v² times velocity: with v =
                            // 0.5 the factor is 1.0, so 16 ms at velocity 2 scrolls 32 px; the
                            // factor falls to 0 at v = 0 and v = 1.
                            smoothScroller.list.scrollListBy(((int) (((currentAnimationTimeMillis - lastTime) * ((value * -4.0f * value) + (value * 4.0f))) * smoothScroller.scroller.velocity)));
                            View view = smoothScroller.view;
                            WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
                            // Reposting this instance makes the next frame re-enter case 21 with
                            // the same scroller.
                            view.postOnAnimation(this);
                            return;
                        }
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                }
                smoothScroller.running = false;
                return;
            }
            return;
        case 22:
            AnimationTextView animationTextView = (AnimationTextView) this.target;
            animationTextView.unusedInt2 = animationTextView.getWidth();
            animationTextView.unusedInt1 = animationTextView.getHeight();
            ValueAnimator valueAnimator = animationTextView.animator;
            // A running animator is cancelled before being replaced, so two animators never update
            // the view at once.
            if (valueAnimator != null && valueAnimator.isRunning()) {
                animationTextView.animator.cancel();
            }
            // Animates from a quarter of the width to the full width: a 400 px wide view animates
            // from 100 to 400.
            ValueAnimator duration = ValueAnimator.ofInt(new int[]{animationTextView.unusedInt2 / 4, animationTextView.unusedInt2}).setDuration(animationTextView.animationDuration);
            animationTextView.animator = duration;
            duration.setInterpolator(animationTextView.interpolator);
            animationTextView.animator.addUpdateListener(new UpdateListener(this, 6));
            animationTextView.animator.start();
            return;
        case 23:
            ((AnimationDrawable) this.target).start();
            return;
        case 24:
            ((ViewDragHelper) this.target).setState(0);
            return;
        case 25:
            SliderView sliderView = (SliderView) this.target;
            sliderView.initialized = true;
            // Pads both sides so an item of the converted 80 width sits centred: width 1000 and a
            // converted value of 200 give 500 − 100 = 400 on each side.
            int width = (sliderView.getWidth() / 2) - (((int) Analytics.dpToPx(80.0f, sliderView.model.density)) / 2);
            sliderView.setPadding(width, 0, width, 0);
            // With no items the padding is still applied, but no scroll happens and any pending
            // position is kept.
            if (sliderView.model.items.size() != 0) {
                int i = sliderView.pendingPosition;
                // A pending position is used only if it lies within 0 to size − 1; it is reset to
                // −1 either way, and an out-of-range value falls back to the middle item, index 2
                // for five items.
                if (i >= 0 && i <= sliderView.model.items.size() - 1) {
                    int i2 = sliderView.pendingPosition;
                    sliderView.pendingPosition = -1;
                    sliderView.scrollToPosition(i2, false);
                    return;
                }
                sliderView.pendingPosition = -1;
                sliderView.scrollToPosition(sliderView.model.items.size() / 2, false);
                return;
            }
            return;
        case 26:
            MultiPurposeHelper multiPurposeHelper = (MultiPurposeHelper) this.target;
            long lastUsedTime = MultiPurposeHelper.Companion.getAppSetIdPreferences((Context) multiPurposeHelper.payload).getLong("app_set_id_last_used_time", -1L);
            // A stored −1 means no last-used time was recorded, so no expiry is computed and
            // nothing is cleared; otherwise expiry is the fixed offset added to the last-used
            // time.
            long expiryTime = lastUsedTime != -1 ? 33696000000L + lastUsedTime : -1L;
            if (expiryTime != -1 && System.currentTimeMillis() > expiryTime) {
                Context appContext = (Context) multiPurposeHelper.payload;
                // Each key is removed with commit so failure is known at once; a failed removal is
                // only logged, and the second removal is still attempted.
                if (!MultiPurposeHelper.Companion.getAppSetIdPreferences(appContext).edit().remove("app_set_id").commit()) {
                    Log.e("AppSet", String.valueOf(appContext.getPackageName()).length() != 0 ? "Failed to clear app set ID generated for App ".concat(String.valueOf(appContext.getPackageName())) : new String("Failed to clear app set ID generated for App "));
                }
                if (!appContext.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                    Log.e("AppSet", String.valueOf(appContext.getPackageName()).length() != 0 ? "Failed to clear app set ID last used time for App ".concat(String.valueOf(appContext.getPackageName())) : new String("Failed to clear app set ID last used time for App "));
                    return;
                }
                return;
            }
            return;
        case 27:
            ThemedTextView themedTextView = (ThemedTextView) this.target;
            // Dropping the tint and rerunning drawableStateChanged lets the view recompute its
            // drawable state without it.
            themedTextView.tint = null;
            themedTextView.drawableStateChanged();
            return;
        case 28:
            SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
            // The keyboard is requested only while a request is pending. The request is cleared
            // afterwards, so a repeat run does nothing.
            SearchAutoCompleteAccess.showSoftInputIfNecessary(searchAutoComplete);
            return;
        // Any id outside 0 to 28, negative ones included, ends here and needs a Toolbar target.
        default:
            ((Toolbar) this.target).showOverflowMenu();
            return;
    }
}
}
