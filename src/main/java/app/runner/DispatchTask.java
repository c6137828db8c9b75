/*
 * A Runnable whose work is chosen by the kind code and applied to target, which each case casts to
 * the type it needs, so a mismatched target throws ClassCastException. Case 0 is the long-running
 * connection-pool cleanup loop, case 10 drains a reference queue until interrupted, and case 19
 * reposts itself each animation frame while a dragged list item overshoots an edge. The remaining
 * cases are one-shot callbacks for UI, wake locks, ad listeners, event flushing, sessions,
 * database invalidation and LiveData. Several cases route failures through CrashShield instead of
 * letting them propagate. Any kind outside 0–28 falls to the default, which treats target as a
 * ViewPager.
 */
package app.runner;

import app.adcontent.ContentHashState;
import app.adlog.AdLog;
import app.ads.AdLoadListener;
import app.ads.AdLoaderTask;
import app.ads.NativeAdLoaderTask;
import app.api.ClientConnection;
import app.background.PreviewState;
import app.binding.LanguageBinding;
import app.bridge.MultiTypeBridge;
import app.cache.ReferenceEntry;
import app.cache.ServiceHolder;
import g8.Preconditions;
import gallery.DateFormatter;
import app.client.ClientManager;
import app.client.ClientSession;
import app.client.ServiceContext;
import app.collection.ObserverIterator;
import app.collection.ObserverMap;
import safety.CrashShield;
import app.cropview.CropPoint;
import app.drag.ViewDragHelper;
import app.eventqueue.EventQueueHolder;
import app.eventqueue.EventSender;
import app.events.EventProcessor;
import app.files.FileCleaner;
import app.doclist.CropFragment;
import app.doclist.ImageChooserFragment;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import app.insets.ViewCompatHelper;
import app.loader.DataLoader;
import app.net.RealConnection;
import app.query.SimpleSqlQuery;
import app.recycler.AnimatedItemHolder;
import app.recycler.EdgeScrollHelper;
import app.recycler.LinearLayoutHelper;
import app.recycler.RecyclerHolder;
import app.result.ConnectionResult;
import app.room.InvalidationTask;
import app.room.InvalidationTracker;
import app.room.ObserverEntry;
import tasks.Promise;
import app.rpc.RpcCall;
import app.rpc.RpcClient;
import app.session.ActivityHelper;
import app.session.SessionEventLogger;
import app.session.SessionInfo;
import app.session.SessionSource;
import app.session.SessionTracker;
import app.sheet.SheetSettleTask;
import app.sqlite.DatabaseConnection;
import app.crop.CropTaskState;
import app.crop.FilterImageTask;
import app.util.ThreadUtils;
import app.viewfilter.ViewFilter;
import app.viewtree.ViewEventLogger;
import app.viewtree.ViewPathCache;
import app.viewtree.ViewTreeUtils;
import app.viewtree.ViewTreeWatcher;
import app.wakelock.WakeLockHolder;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveDataAccess;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridAccess;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPagerAccess;

import com.example.test.Activity.Document.IDCardPreviewCollageActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.internal.ads.Kc;
import com.google.android.gms.internal.ads.T5_2;
import com.google.android.gms.internal.ads.Y7_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.locks.Lock;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(); it never changes after construction.
     */
    public final int kind;

    public final Object target;

    public DispatchTask(ServiceContext context, ServiceHolder serviceHolder) {
        kind = 27;
        this.target = serviceHolder;
    }

    /**
     * target must be an instance of the type that the case for kind casts it to.
     */
    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CopyOnWriteArraySet copyOnWriteArraySet = null;
        WeakReference weakReference = null;
        switch (kind) {
            case 0:
                // Connection pool cleanup: evicts idle connections and waits until the next one may expire.
                while (true) {
                    // Each pass takes one nanoTime snapshot, so every connection's idle time in
                    // the pass is measured from the same instant.
                    ConnectionPool connectionPool = (ConnectionPool) target;
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    boolean closeConnection = false;
                    RealConnection longestIdleConnection;
                    synchronized (connectionPool) {
                        // Starting at Long.MIN_VALUE means an empty pool keeps this value, which
                        // is below the keep-alive and leads to the stop branch.
                        long longestIdleDurationNs = Long.MIN_VALUE;
                        longestIdleConnection = null;
                        int idleConnectionCount = 0;
                        int inUseConnectionCount = 0;
                        for (RealConnection realConnection : (ArrayDeque<RealConnection>) connectionPool.connections) {
                            // A positive count means at least one allocation is still live, so the
                            // connection is in use and is never an eviction candidate.
                            if (connectionPool.pruneLeakedAllocations(realConnection, nanoTime) > 0) {
                                inUseConnectionCount++;
                                continue;
                            }
                            idleConnectionCount++;
                            long idleDurationNs = nanoTime - realConnection.idleAtNanos;
                            if (idleDurationNs > longestIdleDurationNs) {
                                longestIdleDurationNs = idleDurationNs;
                                longestIdleConnection = realConnection;
                            }
                        }
                        waitNanos = connectionPool.keepAliveDurationNs;
                        // Example with the 5-minute keep-alive: with 2 idle connections, the
                        // longest idle for 120 s, the loop waits 300 − 120 = 180 s. With 6 idle
                        // connections, the count exceeds 5, so the longest-idle one is evicted
                        // even if it is fresh.
                        if (longestIdleDurationNs < waitNanos && idleConnectionCount <= connectionPool.maxIdleConnections) {
                            if (idleConnectionCount > 0) {
                                waitNanos -= longestIdleDurationNs;
                            } else if (inUseConnectionCount <= 0) {
                                connectionPool.cleanupRunning = false;
                                // Nothing left to watch, so the flag is cleared under the lock and
                                // -1 tells the code below to end the loop.
                                waitNanos = -1L;
                            }
                        } else {
                            // This branch needs at least one connection, either for the idle-time
                            // test or for a count above 5, so longestIdleConnection is non-null
                            // here.
                            connectionPool.connections.remove(longestIdleConnection);
                            closeConnection = true;
                        }
                    }
                    if (closeConnection) {
                        // The socket is closed after the monitor is released, so other threads are
                        // not blocked on socket I/O. A wait of 0 makes the loop re-scan at once.
                        ThreadUtils.closeQuietly(longestIdleConnection.socket);
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    if (waitNanos > 0L) {
                        long waitMillis = waitNanos / 1000000L;
                        // Splits the wait for Object.wait. For example, 180,000,000,123 ns gives
                        // 180,000 ms and 123 ns, and the remainder always stays below 1,000,000 as
                        // wait requires.
                        long remainderNanos = waitNanos - 1000000L * waitMillis;
                        // Waiting on the pool's own monitor releases it while asleep. A notify on
                        // the pool, or an interrupt, which is swallowed, just starts the next pass
                        // early.
                        synchronized (target) {
                            try {
                                ((ConnectionPool) target).wait(waitMillis, (int) remainderNanos);
                            } catch (InterruptedException e) {
                            }
                        }
                    }
                }
            case 1:
                // Hides the progress layout and shows a short toast on the collage activity.
                IDCardPreviewCollageActivity iDCardPreviewCollageActivity = (IDCardPreviewCollageActivity) ((PreviewState) target).activity;
                iDCardPreviewCollageActivity.progressLayout.setVisibility(View.GONE);
                Toast.makeText(iDCardPreviewCollageActivity, 2131886433, Toast.LENGTH_SHORT).show();
                return;
            case 2:
                DateFormatter dateFormatter = (DateFormatter) target;
                ((ImageChooserFragment) dateFormatter.fragment).showImagesByDate((HashMap) dateFormatter.dateGroups);
                return;
            case 3:
                WakeLockHolder wakeLockHolder = (WakeLockHolder) target;
                // Runs on the timeout path. Holding the holder's lock keeps the held check and the
                // release from racing other acquire or release calls.
                synchronized (wakeLockHolder.lock) {
                    if (wakeLockHolder.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLockHolder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLockHolder.forceRelease();
                        if (wakeLockHolder.isHeld()) {
                            // If forceRelease left the lock held, the count is reset to 1 and
                            // releaseInternal is called once more.
                            wakeLockHolder.referenceCount = 1;
                            wakeLockHolder.releaseInternal();
                        }
                    }
                }
                return;
            case 4:
                CropPoint[] cropPoints = new CropPoint[4];
                CropTaskState cropTaskState = (CropTaskState) target;
                CropProvider cropProvider = cropTaskState.item.cropRegion;
                CropFragment cropFragment = cropTaskState.callback;
                Bitmap bitmap = cropTaskState.bitmap;
                // Each corner is scaled by the same factor as the bitmap, then copied into a
                // Point.
                CornerPoint topLeft = cropProvider.topLeft.scale(cropTaskState.scale);
                Point point = new Point(topLeft.x, topLeft.y);
                CornerPoint topRight = cropProvider.topRight.scale(cropTaskState.scale);
                Point point2 = new Point(topRight.x, topRight.y);
                CornerPoint bottomRight = cropProvider.bottomRight.scale(cropTaskState.scale);
                Point point3 = new Point(bottomRight.x, bottomRight.y);
                CornerPoint bottomLeft = cropProvider.bottomLeft.scale(cropTaskState.scale);
                Point point4 = new Point(bottomLeft.x, bottomLeft.y);
                cropFragment.getClass();
                bitmap.getWidth();
                bitmap.getHeight();
                // The bitmap is set before the crop points so the points apply to the image they
                // were scaled for.
                cropFragment.cropView.setImageBitmap(bitmap);
                // Corner indices run clockwise: 0 top-left, 1 top-right, 2 bottom-right, 3
                // bottom-left.
                cropPoints[0] = new CropPoint(0, point.x, point.y);
                cropPoints[1] = new CropPoint(1, point2.x, point2.y);
                cropPoints[2] = new CropPoint(2, point3.x, point3.y);
                cropPoints[3] = new CropPoint(3, point4.x, point4.y);
                cropFragment.cropView.setCropPoint(cropPoints);
                // The cache answers FALSE for a page with no entry, so the page keeps its detected
                // crop; a page reset here stores FALSE, which keeps later runs from repeating it.
                if ((Boolean) BatchDocsPreviewActivity.viewModel.needsUpdate.getOrDefault(cropFragment.pageIndex, Boolean.FALSE)) {
                    cropFragment.updateCropPoints();
                    BatchDocsPreviewActivity.viewModel.needsUpdate.put(cropFragment.pageIndex, Boolean.FALSE);
                    return;
                }
                return;
            case 5:
                ((FilterImageTask) target).activity.getClass();
                return;
            case 6:
                // Reading currentCall and cancelling it under the client's lock keeps another
                // thread from swapping the call in between.
                synchronized (((RpcClient) target).lock) {
                    RpcCall rpcCall = (RpcCall) ((RpcClient) target).currentCall;
                    if (rpcCall != null) {
                        rpcCall.cancel();
                    }
                }
                return;
            case 7:
                AdLoadListener listener = ((NativeAdLoaderTask) target).loader.listener;
                if (listener != null) {
                    try {
                        // Reports failure code 1. A RemoteException from the listener is logged
                        // and swallowed, so the task always completes.
                        listener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 8:
                AdLoadListener listener2 = ((AdLoaderTask) target).listener;
                if (listener2 != null) {
                    try {
                        // Same failure report as the native loader case, sent to the loader task's
                        // own listener.
                        listener2.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 9:
                Kc adListener = (Kc) target;
                if (adListener != null) {
                    try {
                        // A RemoteException from this call is logged as an error and not rethrown.
                        adListener.x(1);
                        return;
                    } catch (RemoteException e2) {
                        AdLog.error("#007 Could not call remote method.", e2);
                        return;
                    }
                }
                return;
            case 10:
                LanguageBinding languageBinding = (LanguageBinding) target;
                languageBinding.getClass();
                // This loop runs until the thread is interrupted. It blocks on the reference queue
                // and hands each dequeued entry to processEntry.
                while (true) {
                    try {
                        languageBinding.processEntry((ReferenceEntry) ((ReferenceQueue) languageBinding.queue).remove());
                    } catch (InterruptedException e3) {
                        // The interrupt flag is restored before returning so code further up the
                        // thread can still see it.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 11:
                ((FileCleaner) target).cleanUp();
                return;
            case 12:
                Thread.currentThread();
                DataLoader dataLoader = (DataLoader) target;
                dataLoader.getClass();
                dataLoader.load();
                return;
            case 13:
                startContentHashing();
                return;
            case 14:
                // CrashShield checks are made first for this task and then for the processor
                // class, and a throwable is reported against the level where it was caught.
                if (CrashShield.isCrashing(this)) {
                    return;
                }
                try {
                    EventProcessor eventProcessor = (EventProcessor) target;
                    if (CrashShield.isCrashing(EventProcessor.class)) {
                        return;
                    }
                    try {
                        eventProcessor.processEvents();
                        return;
                    } catch (Throwable th) {
                        CrashShield.handleThrowable(EventProcessor.class, th);
                        return;
                    }
                } catch (Throwable th2) {
                    CrashShield.handleThrowable(this, th2);
                    return;
                }
            case 15:
                EventQueueHolder eventQueueHolder = (EventQueueHolder) target;
                if (CrashShield.isCrashing(this)) {
                    return;
                }
                try {
                    if (!CrashShield.isCrashing(EventQueueHolder.class)) {
                        try {
                            copyOnWriteArraySet = eventQueueHolder.events;
                        } catch (Throwable th3) {
                            CrashShield.handleThrowable(EventQueueHolder.class, th3);
                        }
                    }
                    // The events set is copied into a list before sending, so later changes to the
                    // set do not affect this batch.
                    ArrayList arrayList = new ArrayList(copyOnWriteArraySet);
                    EventSender eventSender = EventSender.INSTANCE;
                    if (!CrashShield.isCrashing(EventQueueHolder.class)) {
                        try {
                            eventQueueHolder.send(arrayList, eventSender);
                            return;
                        } catch (Throwable th4) {
                            CrashShield.handleThrowable(EventQueueHolder.class, th4);
                            return;
                        }
                    }
                    return;
                } catch (Throwable th5) {
                    CrashShield.handleThrowable(this, th5);
                    return;
                }
            case 16:
                SheetSettleTask sheetSettleTask = (SheetSettleTask) target;
                // The pending flag is cleared first so a new settle task can be scheduled while
                // this one decides whether to continue.
                sheetSettleTask.pendingSettle = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetSettleTask.sheet;
                ViewDragHelper dragHelper = sheetSettleTask.dragHelper;
                // While the drag helper still reports motion, settle is called again with the same
                // target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetSettleTask.settle(sheetSettleTask.targetState);
                    return;
                } else {
                    // When settling is over, the target state is applied only while the state is 2.
                    if (bottomSheetBehavior.getState() == 2) {
                        bottomSheetBehavior.setState(sheetSettleTask.targetState);
                        return;
                    }
                    return;
                }
            case 17:
                clearSessionInfo();
                return;
            case 18:
                AnimatedItemHolder animatedItemHolder = (AnimatedItemHolder) target;
                int i = animatedItemHolder.animationState;
                ValueAnimator valueAnimator = animatedItemHolder.animator;
                // Only states 1 and 2 proceed. State 1 also cancels the running animation, and any
                // other state returns unchanged.
                if (i != 1) {
                    if (i != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // State 3 is set before restarting, so a later run of this task does nothing until
                // the state changes again.
                animatedItemHolder.animationState = 3;
                // Animates from the current value down to 0 over 500 ms. getAnimatedValue must be
                // a Float, so the animator must hold float values.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 19:
                EdgeScrollHelper edgeScrollHelper = (EdgeScrollHelper) target;
                if (edgeScrollHelper.holder != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long j = edgeScrollHelper.lastScrollTime;
                    // Long.MIN_VALUE marks "not scrolling", which gives an elapsed time of 0.
                    // Otherwise this is the milliseconds since scrolling began.
                    long j2 = j == Long.MIN_VALUE ? 0L : currentTimeMillis - j;
                    LinearLayoutHelper layoutManager = new LinearLayoutHelper(edgeScrollHelper.recyclerView);
                    // The Rect is created once and reused on every frame. Below it receives the
                    // item's decoration insets, or zeros when there is no RecyclerView.
                    if (edgeScrollHelper.scrollRect == null) {
                        edgeScrollHelper.scrollRect = new Rect();
                    }
                    View view = edgeScrollHelper.holder.view;
                    Rect rect = edgeScrollHelper.scrollRect;
                    RecyclerView recyclerView = layoutManager.recyclerView;
                    if (recyclerView == null) {
                        rect.set(0, 0, 0, 0);
                    } else {
                        layoutManager.calculateItemDecorationsForChild(view, rect);
                    }
                    // Horizontal overshoot of the dragged item past the list edges.
                    int scrollX;
                    if (layoutManager.canScrollHorizontally()) {
                        int left = (int) (edgeScrollHelper.lastX + edgeScrollHelper.deltaX);
                        scrollX = left - edgeScrollHelper.scrollRect.left - edgeScrollHelper.recyclerView.getPaddingLeft();
                        float deltaX = edgeScrollHelper.deltaX;
                        // Example: moving left with left = −30, no decoration and no padding keeps
                        // scrollX = −30. Moving right with item width 200, left = 850, list width
                        // 1000 and no padding or decoration gives 200 + 850 − 1000 = 50.
                        if (!(deltaX < 0.0f) || scrollX >= 0) {
                            if (!(deltaX > 0.0f)) {
                                scrollX = 0;
                            } else {
                                scrollX = edgeScrollHelper.holder.view.getWidth() + left + edgeScrollHelper.scrollRect.right
                                        - (edgeScrollHelper.recyclerView.getWidth() - edgeScrollHelper.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    // Vertical overshoot of the dragged item past the list edges.
                    int scrollY;
                    if (layoutManager.canScrollVertically()) {
                        int top = (int) (edgeScrollHelper.lastY + edgeScrollHelper.deltaY);
                        scrollY = top - edgeScrollHelper.scrollRect.top - edgeScrollHelper.recyclerView.getPaddingTop();
                        float deltaY = edgeScrollHelper.deltaY;
                        // Same rule as the horizontal test: a negative overshoot is kept only
                        // while moving up, and the bottom overshoot only while moving down,
                        // clamped at 0.
                        if (!(deltaY < 0.0f) || scrollY >= 0) {
                            if (deltaY > 0.0f) {
                                scrollY = edgeScrollHelper.holder.view.getHeight() + top + edgeScrollHelper.scrollRect.bottom
                                        - (edgeScrollHelper.recyclerView.getHeight() - edgeScrollHelper.recyclerView.getPaddingBottom());
                                if (scrollY <= 0) {
                                    scrollY = 0;
                                }
                            } else {
                                scrollY = 0;
                            }
                        }
                    } else {
                        scrollY = 0;
                    }
                    if (scrollX != 0) {
                        RecyclerView scrollingView = edgeScrollHelper.recyclerView;
                        int width = edgeScrollHelper.holder.view.getWidth();
                        edgeScrollHelper.recyclerView.getWidth();
                        // computeScroll turns the raw overshoot into this frame's scroll step,
                        // using the item size and the elapsed time.
                        scrollX = edgeScrollHelper.scrollCalculator.computeScroll(scrollingView, width, scrollX, j2);
                    }
                    if (scrollY != 0) {
                        RecyclerView scrollingView = edgeScrollHelper.recyclerView;
                        int height = edgeScrollHelper.holder.view.getHeight();
                        edgeScrollHelper.recyclerView.getHeight();
                        scrollY = edgeScrollHelper.scrollCalculator.computeScroll(scrollingView, height, scrollY, j2);
                    }
                    // With no scroll needed, the sentinel is restored so the next scroll measures
                    // elapsed time from its own start, and the task is not reposted.
                    if (scrollX == 0 && scrollY == 0) {
                        edgeScrollHelper.lastScrollTime = Long.MIN_VALUE;
                        return;
                    }
                    // The start time is recorded only on the first scrolling frame, so later
                    // frames measure elapsed time from there.
                    if (edgeScrollHelper.lastScrollTime == Long.MIN_VALUE) {
                        edgeScrollHelper.lastScrollTime = currentTimeMillis;
                    }
                    edgeScrollHelper.recyclerView.scrollBy(scrollX, scrollY);
                    RecyclerHolder recyclerHolder = edgeScrollHelper.holder;
                    if (recyclerHolder != null) {
                        edgeScrollHelper.notifyHolder(recyclerHolder);
                    }
                    // Any pending scrollRunnable is removed before this task is posted for the
                    // next frame, so the scroll repeats once per frame until both overshoots reach
                    // 0.
                    edgeScrollHelper.recyclerView.removeCallbacks(edgeScrollHelper.scrollRunnable);
                    View view2 = edgeScrollHelper.recyclerView;
                    WeakHashMap weakHashMap = ViewCompatHelper.tagMap;
                    view2.postOnAnimation(this);
                    return;
                }
                return;
            case 20:
                StaggeredGridAccess.checkForGaps((StaggeredGridLayoutManager) target);
                return;
            case 21:
                notifyInvalidatedTables();
                return;
            case 22:
                // The whole scan sits inside the CrashShield guard. The activity reference is read
                // twice, each time under a class-level check.
                if (CrashShield.isCrashing(this)) {
                    return;
                }
                try {
                    try {
                        ViewTreeWatcher viewTreeWatcher = (ViewTreeWatcher) target;
                        Reference activityRef = null;
                        if (!CrashShield.isCrashing(ViewTreeWatcher.class)) {
                            try {
                                activityRef = viewTreeWatcher.activityRef;
                            } catch (Throwable th6) {
                                CrashShield.handleThrowable(ViewTreeWatcher.class, th6);
                            }
                        }
                        View rootView = ActivityHelper.getRootView((Activity) activityRef.get());
                        if (!CrashShield.isCrashing(ViewTreeWatcher.class)) {
                            try {
                                weakReference = viewTreeWatcher.activityRef;
                            } catch (Throwable th7) {
                                CrashShield.handleThrowable(ViewTreeWatcher.class, th7);
                            }
                        }
                        Activity activity = (Activity) weakReference.get();
                        if (rootView == null || activity == null) {
                            return;
                        }
                        for (View view3 : (ArrayList<View>) ViewTreeUtils.getChildren(rootView)) {
                            if (!ViewFilter.isIgnored(view3)) {
                                String textOf = ViewTreeUtils.getTextOf(view3);
                                // Only views whose text is 1 to 300 characters long are logged,
                                // along with the activity's local class name.
                                if (textOf.length() > 0 && textOf.length() <= 300) {
                                    HashSet hashSet = ViewPathCache.cache;
                                    String localClassName = activity.getLocalClassName();
                                    Preconditions.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                    ViewEventLogger.logEvent(view3, rootView, localClassName);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Exceptions while scanning the view tree are ignored; only errors reach the crash shield.
                    }
                    return;
                } catch (Throwable th8) {
                    CrashShield.handleThrowable(this, th8);
                    return;
                }
            case 23:
                IOException iOException = new IOException("TIMEOUT");
                // Fails the promise with a TIMEOUT IOException. The warning is logged only when
                // reject returns true.
                if (((Promise) target).reject(iOException)) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 24:
                ((ClientManager) target).disconnectClients();
                return;
            case 25:
                ClientConnection clientConnection = ((ClientManager) ((MultiTypeBridge) target).target).connection;
                // Logs a sign-out disconnect message that carries the connection's class name.
                clientConnection.log(clientConnection.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 26:
                ((ClientSession) target).events.post(new ConnectionResult(4));
                return;
            case 27:
                throw null;
            case 28:
                flushPendingState();
                return;
            default:
                ViewPager viewPager = (ViewPager) target;
                // Resets the pager's scroll state to 0 before populate runs, so populate sees the
                // new state.
                ViewPagerAccess.setScrollState(viewPager, 0);
                ViewPagerAccess.populate(viewPager);
                return;
        }
    }

    /**
     * Starts the content-hash thread at most once per thread object. It does nothing when the
     * state is disabled, or when hashing and fetching are both complete.
     */
    private final void startContentHashing() {
        ContentHashState contentHashState = (ContentHashState) this.target;
        if (!contentHashState.enabled) {
            return;
        }
        if (contentHashState.isContentHashed() && contentHashState.isFetchComplete()) {
            return;
        }
        if ((Boolean) Y7_2.b.p()) {
            synchronized (contentHashState.lock) {
                // Without a main looper the method gives up while still holding the lock, and no
                // thread is created.
                if (Looper.getMainLooper() == null) {
                    return;
                }
                // The thread object is created lazily and kept in the state, so later calls reuse
                // the same instance.
                if (contentHashState.thread == null) {
                    contentHashState.thread = new T5_2();
                }
                T5_2 contentHashThread = contentHashState.thread;
                boolean startThread = false;
                synchronized (contentHashThread.z) {
                    if (contentHashThread.x) {
                        AdLog.debug("Content hash thread already started, quitting...");
                    } else {
                        contentHashThread.x = true;
                        startThread = true;
                    }
                }
                // start() is called outside the inner synchronized block, and only by the call
                // that set startThread. The info message below is logged whichever way this goes.
                if (startThread) {
                    contentHashThread.start();
                }
                AdLog.info("start fetching content...");
            }
        }
    }

    /**
     * Holds the tracker's read lock while it checks and queries. Every early return still passes
     * through the finally block that unlocks.
     */
    private final void notifyInvalidatedTables() {
        Set<Integer> queryInvalidatedTableIds = null;
        Lock readLock = ((InvalidationTask) target).tracker.rwLock.readLock();
        try {
            readLock.lock();
            if (!((InvalidationTask) target).isRunnable()) {
                return;
            }
            // Atomically consumes the pending flag, so when several runs race, only one goes on to
            // query the log table.
            if (!((InvalidationTask) target).pending.compareAndSet(true, false)) {
                return;
            }
            if (((SQLiteDatabase) ((InvalidationTask) target).tracker.database.getWritableDatabase().handle).inTransaction()) {
                return;
            }
            InvalidationTracker invalidationTracker = ((InvalidationTask) target).tracker;
            // When useTransaction is set, the query runs inside a transaction that is marked
            // successful only if the query completes. endTransaction always runs.
            if (invalidationTracker.useTransaction) {
                DatabaseConnection databaseConnection = invalidationTracker.database.getWritableDatabase();
                databaseConnection.beginTransaction();
                try {
                    queryInvalidatedTableIds = queryInvalidatedTableIds();
                    databaseConnection.setTransactionSuccessful();
                } finally {
                    databaseConnection.endTransaction();
                }
            } else {
                queryInvalidatedTableIds = queryInvalidatedTableIds();
            }
        } catch (IllegalStateException | SQLiteException e) {
            // On these failures the id set stays null, so no observers are notified for this run.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        } finally {
            readLock.unlock();
        }
        if (queryInvalidatedTableIds != null && !queryInvalidatedTableIds.isEmpty()) {
            ObserverMap observerMap = ((InvalidationTask) target).observers;
            synchronized (observerMap) {
                ObserverIterator it = (ObserverIterator) ((InvalidationTask) target).observers.iterator();
                if (it.hasNext()) {
                    ((ObserverEntry) ((Map.Entry) it.next()).getValue()).getClass();
                    throw null;
                }
            }
        }
    }

    /**
     * Ends the tracked session once no activity is active, then always clears the source info
     * under its lock.
     */
    private final void clearSessionInfo() {
        if (CrashShield.isCrashing(this)) {
            return;
        }
        try {
            String tag = SessionTracker.tag;
            if (SessionTracker.sessionInfo == null) {
                // If no session is recorded, one is created from the source's start time so the
                // end event has something to log.
                SessionTracker.sessionInfo = new SessionInfo(Long.valueOf(((SessionSource) target).startTime), null);
            }
            // A count above zero means an activity is still active, so the session and its stored
            // values are kept.
            if (SessionTracker.activeCount.get() <= 0) {
                SessionEventLogger.logSessionEnd((String) ((SessionSource) target).appId, SessionTracker.sessionInfo, SessionTracker.eventConfig);
                // The session and source keys are removed from the default shared preferences.
                // apply() writes them asynchronously, and the in-memory session is nulled after
                // the end event has been logged.
                SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit();
                edit.remove("com.facebook.appevents.SessionInfo.sessionStartTime");
                edit.remove("com.facebook.appevents.SessionInfo.sessionEndTime");
                edit.remove("com.facebook.appevents.SessionInfo.interruptionCount");
                edit.remove("com.facebook.appevents.SessionInfo.sessionId");
                edit.apply();
                SharedPreferences.Editor edit2 = PreferenceManager.getDefaultSharedPreferences(FacebookSdk.getApplicationContext()).edit();
                edit2.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage");
                edit2.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink");
                edit2.apply();
                SessionTracker.sessionInfo = null;
            }
            synchronized (SessionTracker.lock) {
                SessionTracker.sourceInfo = null;
            }
        } catch (Throwable th) {
            CrashShield.handleThrowable(this, th);
        }
    }

    /**
     * Takes the pending value and resets it to NOT_SET in one step under the data lock, so each
     * pending value is taken by one flush only. setValue runs after the lock is released.
     */
    private final void flushPendingState() {
        Object obj;
        LiveData liveData = (LiveData) target;
        synchronized (LiveDataAccess.dataLock(liveData)) {
            obj = LiveDataAccess.pending(liveData);
            LiveDataAccess.setPending(liveData, LiveDataAccess.NOT_SET);
        }
        LiveDataAccess.setValue(liveData, obj);
    }

    /**
     * Collects the ids from column 0 of every row marked invalidated; repeated ids count once. The
     * cursor is closed even if reading fails.
     */
    public HashSet queryInvalidatedTableIds() {
        HashSet hashSet = new HashSet<>();
        Cursor query = ((InvalidationTask) target).tracker.query(new SimpleSqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (query.moveToNext()) {
                hashSet.add(query.getInt(0));
            }
        } finally {
            query.close();
        }
        // The observer notifier is called only when at least one table id was found.
        if (!hashSet.isEmpty()) {
            ((InvalidationTask) target).observerNotifier.notifyObservers();
        }
        return hashSet;
    }
}
