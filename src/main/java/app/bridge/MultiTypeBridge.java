/*
 * Bundles many unrelated roles behind one class: a final int type fixed by the constructor and a
 * single untyped target field that each method casts to the class its role needs, such as a
 * RecyclerView, a pooled-entry deque, a buffered block cipher, a PDF stamp writer, a WebView
 * provider factory or a map of app-event session states. Constructors either take a ready target
 * or build one. The largest is the PDF stamping constructor, which prepares a writer that
 * closeDocument later finishes and writes out. Four methods (onMenuItemSelected, build, toString,
 * onMenuModeChange) branch on type, while the rest assume the target matches and fail with a
 * ClassCastException on a target of another class. The cipher methods share the BufferedBlock made
 * by the encryption constructor, and the session-state methods share a HashMap such as the one
 * made for type 16 and synchronize on this instance.
 */
package app.bridge;

import com.google.android.gms.tasks.Task;

import app.callbacks.IdCardCallback;
import reporting.Settings2;
import reporting.TaskRunner;

import loaders.Loader;

import pdftext.ProductInfo;

import recycler.ChangeNotifier;
import recycler.ItemLayoutParams;
import app.recycler.RecyclerHolder;
import recycler.ViewRecycler;

import pdf.BooleanValue;
import pdf.CacheEntry;
import pdf.ColorProfile;
import pdf.DateValue;
import pdf.DocumentModel;
import pdf.DocumentReader;
import pdf.DocumentWriter;
import pdf.Encryption;
import pdf.FileId;
import pdf.FormField;
import pdf.FormMerger;
import pdf.NameKey;
import pdf.ObjectBody;
import pdf.ObjectCache;
import pdf.PageStamp;
import pdf.PdfRef;
import pdf.PdfValue;
import pdf.RandomAccessSource;
import pdf.ReaderRef;
import pdf.ReaderStream;
import pdf.ReaderTokens;
import pdf.StamperWriter;
import pdf.StreamValue;
import pdf.TextValue;
import pdf.Trailer;
import pdf.ValueArray;
import pdf.ValueDictionary;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import recycler.RecyclerView;

import com.example.test.Activity.Document.DocumentSortActivity;
import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Activity.Document.ShowsImagesActivity;
import com.example.test.Model.DocListModel;
import com.example.test.MyApplication;
import com.facebook.appevents.t_2;
import com.google.android.gms.internal.ads.Ar;
import com.google.android.gms.internal.ads.E7_2;
import com.google.android.gms.internal.ads.Nt;
import com.google.android.gms.internal.ads.ct;
import com.google.android.gms.internal.ads.is;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.uq;
import com.google.android.gms.internal.ads.z7_2;
import com.google.android.gms.internal.clearcut.D0_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.docscanner.ui.DismissDialogClickListener;
import app.docscanner.ui.SaveDocumentClickListener;
import app.docscanner.ui.SaveRenameClickListener;

import androidx.appcompat.view.WindowCallbackWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeoutException;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeBridge implements WebMessageListenerBoundaryInterface, ct, adapters.Adapter, Loader,
        loaders.Fetcher, fragments.FragmentCallback, com.google.android.gms.internal.clearcut.f_2, events.EventSink,
        ProviderFactory, app.background.ResultCallback, menus.MenuCallback, dialogs.DialogCallback, callbacks.Resolver,
        com.google.gson.internal.ObjectConstructor, app.ads.InterstitialListener {
    /**
     * Fixed by the constructor: 26, 18, 14, 29 and 13 for the dedicated constructors, or the
     * caller's value otherwise. onMenuItemSelected, build, toString and onMenuModeChange switch on
     * it, so a wrong code silently picks the wrong branch.
     */
    public final int type;
    /**
     * The only state the instance holds, and every role reads it through a cast, so the object
     * stored here decides which methods can run. It is public and mutable, and the PDF constructor
     * assigns it only after all its checks have passed.
     */
    public Object target;

    /**
     * Stores only the type and leaves target null, so only methods that never read target, such as
     * buildFetcher and getSupportedFeatures, can work on an instance built this way.
     */
    public MultiTypeBridge(int type, boolean flag) {
        this.type = type;
    }

    private void ignoreMenu(androidx.appcompat.view.menu.MenuBuilder menu) {
    }

    /**
     * Walks every attached child, hidden ones included through the unfiltered count, and then the
     * recycler's cache. It flags each holder whose layout position falls in the half-open range
     * from start to start plus count, and cached matches are flagged and passed to
     * recycleCachedViewAt. G0 is set only after both passes.
     */
    public void notifyItemRangeInserted(int start, int count) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.getUnfilteredCount();
        // Exclusive upper bound: start 3 with count 2 gives end 5, so positions 3 and 4 match and
        // 5 does not.
        int end = count + start;
        for (int i = 0; i < childCount; i++) {
            View view = recyclerView.B.getUnfilteredAt(i);
            RecyclerHolder holder = RecyclerView.K(view);
            // Holders reporting shouldIgnore are left untouched. For the rest, both flags are
            // added and the item's layout params are marked so that its insets are recomputed.
            if (holder != null && !holder.shouldIgnore()) {
                int position = holder.getLayoutPosition();
                if (position >= start && position < end) {
                    holder.addFlags(2);
                    holder.addFlags(1024);
                    ((ItemLayoutParams) view.getLayoutParams()).insetsDirty = true;
                }
            }
        }
        ViewRecycler recycler = recyclerView.y;
        ArrayList cachedViews = recycler.cachedViews;
        // Iterates from the last index down so that, if recycleCachedViewAt drops entry i from
        // cachedViews, the entries still to be visited keep their indexes.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            RecyclerHolder holder = (RecyclerHolder) cachedViews.get(i);
            if (holder != null) {
                int position = holder.getLayoutPosition();
                if (position >= start && position < end) {
                    holder.addFlags(2);
                    recycler.recycleCachedViewAt(i);
                }
            }
        }
        recyclerView.G0 = true;
    }

    /**
     * Shifts the recorded position of every child and cached holder whose layout position is at or
     * after start by count. It marks the structure as changed when a child shifts, then requests a
     * layout and sets F0.
     */
    public void notifyItemRangeRemoved(int start, int count) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.getUnfilteredCount();
        // index serves only as the counter of the second loop over cached views; the first loop
        // has its own i.
        int index = 0;
        for (int i = 0; i < childCount; i++) {
            RecyclerHolder holder = RecyclerView.K(recyclerView.B.getUnfilteredAt(i));
            // Unlike the inserted-range case, there is no upper bound here: with start 2 and count
            // 3, holders at 2, 5 and 9 are all shifted while the one at 1 is not. Ignored holders
            // are skipped here, but cached holders below are not filtered that way.
            if (holder != null && !holder.shouldIgnore() && holder.getLayoutPosition() >= start) {
                holder.offsetPosition(count, false);
                recyclerView.C0.structureChanged = true;
            }
        }
        ArrayList cachedViews = recyclerView.y.cachedViews;
        int size = cachedViews.size();
        for (; index < size; index++) {
            RecyclerHolder holder = (RecyclerHolder) cachedViews.get(index);
            if (holder != null && holder.getLayoutPosition() >= start) {
                // The second argument is false for cached holders, as it is for visible ones.
                holder.offsetPosition(count, false);
            }
        }
        // Layout is requested after both passes so the next layout sees every updated position.
        recyclerView.requestLayout();
        recyclerView.F0 = true;
    }

    /**
     * Moves one item from 'from' to 'to'. The holder at from is shifted by the full distance, and
     * every other holder in the inclusive range between the two shifts one step toward the vacated
     * slot. Moving 2 to 5: position 2 becomes 5, and 3, 4, 5 become 2, 3, 4. Moving 5 to 2:
     * position 5 becomes 2, and 2, 3, 4 become 3, 4, 5.
     */
    public void notifyItemMoved(int from, int to) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.getUnfilteredCount();
        int cachedChange = -1;
        int begin;
        int end;
        int change;
        // begin and end order the range whichever way the move runs; change is -1 for a forward
        // move and +1 for a backward one.
        if (from < to) {
            begin = from;
            end = to;
            change = -1;
        } else {
            end = from;
            begin = to;
            change = 1;
        }
        for (int i = 0; i < childCount; i++) {
            RecyclerHolder holder = RecyclerView.K(recyclerView.B.getUnfilteredAt(i));
            if (holder != null) {
                int position = holder.getLayoutPosition();
                if (position >= begin && position <= end) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(change, false);
                    }
                    recyclerView.C0.structureChanged = true;
                }
            }
        }
        ViewRecycler recycler = recyclerView.y;
        // The cached pass recomputes the same range. cachedChange starts at -1 and becomes +1 only
        // for a backward move, so cached holders get the same deltas as attached ones, though they
        // do not mark the structure as changed.
        int cachedBegin;
        int cachedEnd;
        if (from < to) {
            cachedBegin = from;
            cachedEnd = to;
        } else {
            cachedEnd = from;
            cachedBegin = to;
            cachedChange = 1;
        }
        ArrayList cachedViews = recycler.cachedViews;
        int size = cachedViews.size();
        for (int i = 0; i < size; i++) {
            RecyclerHolder holder = (RecyclerHolder) cachedViews.get(i);
            if (holder != null) {
                int position = holder.getLayoutPosition();
                if (position >= cachedBegin && position <= cachedEnd) {
                    if (position == from) {
                        holder.offsetPosition(to - from, false);
                    } else {
                        holder.offsetPosition(cachedChange, false);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.F0 = true;
    }

    /**
     * Handles a crash on the calling thread while holding the controller's monitor, so crashes on
     * several threads are processed one after another. It queues an UncaughtExceptionTask behind
     * earlier work on the background worker, then blocks until that task finishes or the wait
     * times out.
     */
    public void reportUncaughtException(settings.SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        reporting.CrashController controller = (reporting.CrashController) this.target;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            // The message is always built, but it is logged only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The time is taken before queueing, so the task records when the exception was
            // handled rather than when it finally runs.
            long currentTimeMillis = System.currentTimeMillis();
            concurrency.SerialExecutor executor = controller.backgroundWorker.executor;
            reporting.UncaughtExceptionTask task = new reporting.UncaughtExceptionTask(controller, currentTimeMillis,
                    throwable, thread, settingsProvider);
            Task pending;
            // Chaining onto tail and storing the continuation back while holding executor.lock
            // keeps tasks in submission order: the next task queued waits for this one.
            synchronized (executor.lock) {
                pending = executor.tail = executor.tail.continueWithTask(executor.executor, new IdCardCallback(task, 2));
            }
            // Blocking here keeps the crashing thread alive until the report work completes. A
            // TimeoutException is reported as a settings timeout, and any other failure is logged
            // with its cause instead of propagating.
            try {
                Settings2.await(pending);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Returns an entry to the pool held in target, which is an ArrayDeque for the type 11
     * constructor. Both fields are cleared first so that a pooled entry keeps nothing reachable,
     * and the method is synchronized so concurrent recyclers do not race on the deque.
     */
    public synchronized void recycleEntry(pooling.PooledEntry entry) {
        entry.first = null;
        entry.second = null;
        ((ArrayDeque) target).offer(entry);
    }

    /**
     * Buffered update for the block cipher set up by the encryption constructor. Input joins
     * whatever is already buffered, complete 16-byte blocks are processed into a new output array,
     * and the tail stays buffered. When the total is an exact multiple of the block size, one full
     * block is held back, so the result is null when no block can be released yet.
     */
    public byte[] drainBuffer(byte[] input, int inputOffset, int length) {
        buffers.BufferedBlock buffer = (buffers.BufferedBlock) this.target;
        // Output size with 16-byte blocks: offset 5 and length 30 give a total of 35 with
        // remainder 3, so 32 bytes are released. Offset 6 and length 26 give a total of 32 with
        // remainder 0, so only 16 bytes are released and the last block stays buffered.
        int total = buffer.offset + length;
        byte[] block = (byte[]) buffer.block;
        int remainder = total % block.length;
        int outputLength;
        if (remainder == 0) {
            outputLength = Math.max(0, total - block.length);
        } else {
            outputLength = total - remainder;
        }
        byte[] output;
        if (outputLength > 0) {
            output = new byte[outputLength];
        } else {
            output = null;
        }
        // Negative lengths are rejected here, before anything is copied or processed.
        if (length < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }
        modes.ChainedBlockCipher cipher = (modes.ChainedBlockCipher) buffer.cipher;
        // required is computed with the same formula as outputLength, so it matches the length of
        // the array allocated above.
        int requiredTotal = buffer.offset + length;
        byte[] requiredBlock = (byte[]) buffer.block;
        int requiredRemainder = requiredTotal % requiredBlock.length;
        int required;
        if (requiredRemainder == 0) {
            required = Math.max(0, requiredTotal - requiredBlock.length);
        } else {
            required = requiredTotal - requiredRemainder;
        }
        if (required > 0 && required > output.length) {
            throw new crypto.OutputTooShortException("output buffer too short");
        }
        byte[] current = (byte[]) buffer.block;
        int blockSize = current.length;
        int offset = buffer.offset;
        int gap = blockSize - offset;
        // When the input overflows the space left in the buffer, the buffer is filled and
        // processed into the start of output. Whole blocks then go straight from input while
        // strictly more than one block remains, so an exact final block is kept. Trace with offset
        // 5 and length 30: 11 bytes fill the buffer, block 0 is written, 19 bytes remain, one more
        // block is written at 16, and 3 bytes are buffered.
        if (length > gap) {
            System.arraycopy(input, inputOffset, current, offset, gap);
            cipher.processBlock(0, 0, current, output);
            buffer.offset = 0;
            length -= gap;
            inputOffset += gap;
            // The stride of 16 matches the 16-byte block created by the encryption constructor.
            int outputOffset = 16;
            while (length > current.length) {
                cipher.processBlock(inputOffset, outputOffset, input, output);
                outputOffset += 16;
                length -= 16;
                inputOffset += 16;
            }
        }
        // Whatever is left is appended to the buffer and the offset advanced; this is all of the
        // input when it fit in the gap.
        System.arraycopy(input, inputOffset, current, buffer.offset, length);
        buffer.offset += length;
        return output;
    }

    /**
     * Updates the overlay state of the reporter held in target and turns known event codes into
     * named callbacks; codes not listed are ignored. Each dispatch passes an empty map, except for
     * the three failure codes, which report the code as a string under 'error'.
     */
    public void handleOverlayEvent(Nt nt) {
        TaskRunner reporter = (TaskRunner) this.target;
        String overlayId = nt.b;
        // A non-empty id from the event replaces the stored overlay id unless the registry flag
        // reads true.
        if (!TextUtils.isEmpty(overlayId)) {
            z7_2 flag = E7_2.bb;
            if (!(Boolean) support.FlagRegistry.instance.flags.read(flag)) {
                reporter.overlayId = overlayId;
            }
        }
        int code = nt.a;
        switch (code) {
            case 8152:
                reporter.dispatchEvent(new HashMap<>(), "onLMDOverlayOpened");
                break;
            case 8153:
                reporter.dispatchEvent(new HashMap<>(), "onLMDOverlayClicked");
                break;
            case 8155:
                reporter.dispatchEvent(new HashMap<>(), "onLMDOverlayClose");
                break;
            // This code clears the id, the state and the open flag without dispatching anything.
            case 8157:
                reporter.overlayId = null;
                reporter.overlayState = null;
                reporter.overlayOpen = false;
                break;
            case 8160:
            case 8161:
            case 8162:
                {
                    HashMap map = new HashMap<>();
                    map.put("error", String.valueOf(code));
                    reporter.dispatchEvent(map, "onLMDOverlayFailedToOpen");
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) target).getSupportedFeatures();
    }

    /**
     * Logs elapsed time rather than a timestamp: a call started at 1000 ms and made at 1250 ms
     * logs 250 under code.
     */
    @Override
    public void reportDuration(int code, long startMillis) {
        ((common.TelemetryClient) target).logger.logDuration(code, System.currentTimeMillis() - startMillis);
    }

    /**
     * Appends to the list that getEventAt reads and that toString prints for type 20.
     */
    public void addEntry(paths.PathSegment segment) {
        ((ArrayList) target).add(segment);
    }

    /**
     * Wraps the provider object returned by the factory in a proxy that implements the boundary
     * interface, so callers use it through typed methods.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView view) {
        return (WebViewProviderBoundaryInterface) boundary.ImageContext.createProxy(WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).createWebView(view));
    }

    /**
     * Uses only its arguments; target is not read.
     */
    @Override
    public fetchers.DataFetcher buildFetcher(AssetManager manager, String path) {
        return new fetchers.AssetPathFetcher(manager, path, 0);
    }

    /**
     * Copies every persisted event into the session state for its key, creating that state when
     * needed. Access to the persisted map is wrapped in the crash shield, which records a
     * throwable against persistedEvents instead of propagating it. The method synchronizes on this
     * instance, the same lock the other session-map methods take.
     */
    public synchronized void accumulateEvents(com.facebook.appevents.s_2 persistedEvents) {
        if (persistedEvents == null) {
            return;
        }
        Set keys;
        if (!safety.CrashShield.isObjectCrashing(persistedEvents)) {
            try {
                keys = persistedEvents.x.keySet();
                runtime.NullChecks.checkValueNotNull(keys, "events.keys");
            } catch (Throwable e) {
                safety.CrashShield.handleThrowable(persistedEvents, e);
                keys = null;
            }
        } else {
            keys = null;
        }
        for (com.facebook.appevents.b_2 accessTokenAppIdPair : (Set<com.facebook.appevents.b_2>) keys) {
            // A key whose state cannot be created because no identifiers are available is skipped
            // together with its events.
            t_2 state = getOrCreateSessionState(accessTokenAppIdPair);
            if (state != null) {
                List events;
                if (!safety.CrashShield.isObjectCrashing(persistedEvents)) {
                    try {
                        runtime.NullChecks.checkParameterNotNull(accessTokenAppIdPair, "accessTokenAppIdPair");
                        events = (List) persistedEvents.x.get(accessTokenAppIdPair);
                    } catch (Throwable e) {
                        safety.CrashShield.handleThrowable(persistedEvents, e);
                        events = null;
                    }
                } else {
                    events = null;
                }
                // A present key with no event list aborts the whole merge with
                // IllegalStateException; events already added to earlier states stay there.
                if (events == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                for (com.facebook.appevents.f_2 event : (List<com.facebook.appevents.f_2>) events) {
                    state.a(event);
                }
            }
        }
    }

    /**
     * onCompleted, onFinished and onInterstitialClosed all open the PDF viewer on the activity
     * held in target, and a failed interstitial reaches it through onFinished. The viewer
     * therefore opens for every ad outcome except a plain load.
     */
    @Override
    public void onCompleted() {
        ShowsImagesActivity.openPdfViewer((ShowsImagesActivity) target);
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onInterstitialClosed() {
        onCompleted();
    }

    @Override
    public void onInterstitialLoaded() {
    }

    @Override
    public void onInterstitialFailed() {
        onFinished();
    }

    @Override
    public void onResult(app.model.DocumentPage result) {
    }

    @Override
    public void onConfirm() {
    }

    /**
     * Applies the same proxy wrapping as createWebView to the factory's statics object.
     */
    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) boundary.ImageContext.createProxy(StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) target).getStatics());
    }

    /**
     * Returns a fixed list that does not depend on target, unlike getWebViewFeatures, which asks
     * the wrapped factory.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    /**
     * Type 23 leaves every item unhandled. Otherwise the listener is read from field A of the
     * target: with no listener the item is unhandled, and with one the method returns true
     * whatever item was chosen. Listener kind 1 acts on a DocumentListAdapter and any other kind
     * on a MultiTypeAdapter, both using listener.attempt as the list position.
     */
    @Override
    public boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menu, MenuItem item) {
        switch (type) {
            case 23:
                return false;
            default:
                {
                    scheduling.DelayedRetryTask listener = (scheduling.DelayedRetryTask) ((D3.n_2) this.target).A;
                    boolean handled;
                    if (listener != null) {
                        switch (listener.kind) {
                            case 1:
                                {
                                    runtime.NullChecks.checkParameterNotNull(item, "menuItem");
                                    int itemId = item.getItemId();
                                    app.documents.DocumentListAdapter adapter = (app.documents.DocumentListAdapter) listener.context;
                                    int position = listener.attempt;
                                    // share
                                    if (itemId == 2131362757) {
                                        // setAction repeats the action already given to the
                                        // constructor. putExtra sits inside try, so a failure
                                        // reading the item, such as an out-of-range position, only
                                        // prints a trace and the chooser still opens without a
                                        // stream.
                                        Intent intent = new Intent("android.intent.action.SEND");
                                        intent.addFlags(524288);
                                        intent.setAction("android.intent.action.SEND");
                                        try {
                                            intent.putExtra("android.intent.extra.STREAM",
                                                    ((DocListModel) adapter.documents.get(position)).getUri());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        intent.setType("image/jpg/jpeg");
                                        Intent chooser = Intent.createChooser(intent, "Share Image");
                                        adapter.context.startActivity(chooser);
                                        break;
                                    }
                                    // delete
                                    if (item.getItemId() == 2131362086) {
                                        // The scanner broadcast reads the item's uri again, so it
                                        // must stay ahead of remove, which would otherwise shift
                                        // the next item into that position. The adapter is then
                                        // told about the removed row and about the range from
                                        // position to the new size, and the screen refreshes its
                                        // list.
                                        ArrayList documents = adapter.documents;
                                        ChangeNotifier notifier = new ChangeNotifier(adapter);
                                        Uri uri = ((DocListModel) documents.get(position)).getUri();
                                        runtime.NullChecks.checkValueNotNull(uri, "getUri(...)");
                                        Context context = adapter.context;
                                        try {
                                            ContentResolver contentResolver = context.getContentResolver();
                                            try {
                                                contentResolver.delete(uri, null, null);
                                                context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                                        ((DocListModel) adapter.documents.get(position)).getUri()));
                                                adapter.documents.remove(position);
                                                notifier.notifyRemoved(position);
                                                notifier.notifyRangeChanged(position, adapter.documents.size());
                                                screens.DocumentScreen screen = adapter.fragment;
                                                runtime.NullChecks.checkNotNull(screen);
                                                screen.refreshList();
                                                break;
                                            } catch (SecurityException e) {
                                                // ask the user for permission to delete the file
                                                DocumentSortActivity activity = (DocumentSortActivity) context;
                                                // The position is stored on the activity before the
                                                // permission request is launched with the uri of the
                                                // file to delete.
                                                activity.selectedIndex = position;
                                                com.facebook.internal.g_2 request = new com.facebook.internal.g_2(3, false);
                                                request.y = activity;
                                                request.c(activity.permissionLauncher, uri);
                                                break;
                                            }
                                        } catch (Exception e) {
                                            // Any other failure is printed, and the menu item
                                            // still counts as handled.
                                            e.getMessage();
                                            e.printStackTrace();
                                            break;
                                        }
                                    }
                                    // rename
                                    if (item.getItemId() == 2131362665) {
                                        // Rename works only when the application holds a sort
                                        // activity; otherwise nothing happens, but the item is
                                        // still reported as handled. The model comes from
                                        // listener.event rather than from the list at position.
                                        DocumentSortActivity activity = MyApplication.documentSortActivity;
                                        if (activity != null) {
                                            DocListModel model = (DocListModel) listener.event;
                                            Uri uri = model.getUri();
                                            String tabName = adapter.category;
                                            ArrayList documents = adapter.documents;
                                            Dialog dialog = new Dialog(activity);
                                            // The inflated binding is stored in the activity's
                                            // progressIndicator field, and the title and both
                                            // buttons are read back from it.
                                            dialog.setContentView((MaterialCardView) (activity.progressIndicator = bindings.DialogBinding.inflate(activity.getLayoutInflater())).root);
                                            dialog.getWindow()
                                                    .setBackgroundDrawableResource(android.R.color.transparent);
                                            ((MaterialTextView) activity.progressIndicator.titleText).setText(model.getFileName());
                                            ((MaterialButton) activity.progressIndicator.confirmButton)
                                                    .setOnClickListener(new SaveDocumentClickListener(activity, model, documents,
                                                    position, adapter, tabName, uri, dialog));
                                            ((MaterialButton) activity.progressIndicator.cancelButton)
                                                    .setOnClickListener(new DismissDialogClickListener(dialog, 0));
                                            dialog.show();
                                        }
                                    }
                                    break;
                                }
                            default:
                                {
                                    runtime.NullChecks.checkParameterNotNull(item, "menuItem");
                                    int itemId = item.getItemId();
                                    adapters.MultiTypeAdapter adapter = (adapters.MultiTypeAdapter) listener.context;
                                    int position = listener.attempt;
                                    // share
                                    if (itemId == 2131362757) {
                                        Intent intent = new Intent("android.intent.action.SEND");
                                        intent.addFlags(524288);
                                        intent.setAction("android.intent.action.SEND");
                                        try {
                                            intent.putExtra("android.intent.extra.STREAM",
                                                    ((DocListModel) adapter.getItems().get(position)).getUri());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        intent.setType("image/jpg/jpeg");
                                        // The chooser title comes from a string resource here,
                                        // while the first branch uses a literal.
                                        Context host = (GalleryActivity) adapter.context;
                                        host.startActivity(Intent.createChooser(intent, host.getString(2131886605)));
                                        break;
                                    }
                                    // The check is inverted compared with the first branch: any
                                    // item other than delete is handled here and breaks, and only
                                    // delete falls through to the code below.
                                    if (item.getItemId() != 2131362086) {
                                        // rename
                                        if (item.getItemId() == 2131362665) {
                                            GalleryActivity host = (GalleryActivity) adapter.context;
                                            DocListModel model = (DocListModel) listener.event;
                                            Uri uri = model.getUri();
                                            runtime.NullChecks.checkValueNotNull(uri, "getUri(...)");
                                            String folderName = (String) adapter.category;
                                            runtime.NullChecks.checkNotNull(folderName);
                                            uri.toString();
                                            Dialog dialog = new Dialog(host);
                                            // As in the first branch, the binding is stored on the
                                            // host, here in homeBinding, and it is re-read with a
                                            // null check before each widget is set.
                                            dialog.setContentView((MaterialCardView) (host.homeBinding = bindings.DialogBinding.inflate(host.getLayoutInflater())).root);
                                            Window window = dialog.getWindow();
                                            runtime.NullChecks.checkNotNull(window);
                                            window.setBackgroundDrawableResource(android.R.color.transparent);
                                            bindings.DialogBinding binding = host.homeBinding;
                                            runtime.NullChecks.checkNotNull(binding);
                                            ((MaterialTextView) binding.titleText).setText(model.getFileName());
                                            bindings.DialogBinding confirmBinding = host.homeBinding;
                                            runtime.NullChecks.checkNotNull(confirmBinding);
                                            SaveRenameClickListener renameListener = new SaveRenameClickListener(host, model,
                                                    folderName, uri, position, (ArrayList) adapter.getItems(), dialog);
                                            ((MaterialButton) confirmBinding.confirmButton).setOnClickListener(renameListener);
                                            bindings.DialogBinding cancelBinding = host.homeBinding;
                                            runtime.NullChecks.checkNotNull(cancelBinding);
                                            DismissDialogClickListener dismissListener = new DismissDialogClickListener(dialog, 1);
                                            ((MaterialButton) cancelBinding.cancelButton).setOnClickListener(dismissListener);
                                            dialog.show();
                                        }
                                        break;
                                    }
                                    // delete
                                    ArrayList documents = adapter.getItems();
                                    // Mirrors the delete in the first branch but works on the
                                    // adapter's item list and the gallery activity. On
                                    // SecurityException, the position is stored in host.pageCount
                                    // before the permission request is launched.
                                    ChangeNotifier notifier = new ChangeNotifier(adapter);
                                    Uri uri = ((DocListModel) documents.get(position)).getUri();
                                    runtime.NullChecks.checkValueNotNull(uri, "getUri(...)");
                                    GalleryActivity host = (GalleryActivity) adapter.context;
                                    try {
                                        ContentResolver contentResolver = host.getContentResolver();
                                        try {
                                            contentResolver.delete(uri, null, null);
                                            host.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                                    ((DocListModel) documents.get(position)).getUri()));
                                            documents.remove(position);
                                            notifier.notifyRemoved(position);
                                            notifier.notifyRangeChanged(position, documents.size());
                                            runtime.NullChecks.checkNotNull(null);
                                        } catch (SecurityException e) {
                                            // ask the user for permission to delete the file
                                            host.pageCount = position;
                                            com.facebook.internal.g_2 request = new com.facebook.internal.g_2(3, false);
                                            request.y = host;
                                            request.c(host.permissionLauncher, uri);
                                            break;
                                        }
                                        throw null;
                                    } catch (Exception e) {
                                        e.getMessage();
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                        }
                        // Reached after every listener branch, so any item chosen while a listener
                        // exists counts as handled.
                        handled = true;
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }

    /**
     * Uses the same elapsed-time calculation as reportDuration and logs it with the failure
     * message and two null fields.
     */
    @Override
    public void reportFailure(String message, long startMillis, int code) {
        ((common.TelemetryClient) target).logger.logEvent(code, System.currentTimeMillis() - startMillis, null, null, message);
    }

    /**
     * Finishes the stamped PDF built by the type 13 constructor and writes it out, returning at
     * once if the writer is already closed. In order, it completes the form resources, sets the
     * catalog version, and adds JavaScript, attachment, optional-content, info, metadata and
     * destination entries. It then copies the reader's remaining objects under new numbers, writes
     * the cross-reference table and trailer, and closes the output.
     */
    public void closeDocument() {
        StamperWriter writer = (StamperWriter) this.target;
        boolean closed = writer.closed;
        if (closed) {
            return;
        }
        if (!closed) {
            HashSet fields = writer.formFields;
            boolean empty = fields.isEmpty();
            DocumentReader reader = writer.reader;
            // merge the resources of the added form fields into the AcroForm
            if (!empty) {
                ValueDictionary catalog = reader.catalog;
                NameKey acroFormKey = NameKey.ACRO_FORM;
                // resolveWithParent turns an indirect value into its dictionary. A missing
                // AcroForm, and below it a missing DR or font dictionary, is created and stored in
                // its parent so that later steps can fill it.
                ValueDictionary acroForm = (ValueDictionary) DocumentReader.resolveWithParent(catalog.get(acroFormKey), catalog);
                if (acroForm == null) {
                    acroForm = new ValueDictionary();
                    catalog.put(acroFormKey, acroForm);
                }
                NameKey resourcesKey = NameKey.DEFAULT_RESOURCES;
                ValueDictionary resources = (ValueDictionary) DocumentReader.resolveWithParent(acroForm.get(resourcesKey), acroForm);
                if (resources == null) {
                    resources = new ValueDictionary();
                    acroForm.put(resourcesKey, resources);
                }
                for (FormField field : (HashSet<FormField>) fields) {
                    FormMerger.mergeResources(resources, (ValueDictionary) field.getFieldDictionary(), writer);
                }
                NameKey fontKey = NameKey.FONT;
                ValueDictionary fonts = resources.getAsDict(fontKey);
                if (fonts == null) {
                    fonts = new ValueDictionary();
                    resources.put(fontKey, fonts);
                }
                NameKey helvKey = NameKey.HELV;
                AbstractMap fontEntries = fonts.entries;
                // The Helv and ZaDb fonts are added only when absent, so definitions already in
                // the document are kept. Each new font goes into the body, and the font dictionary
                // stores its reference.
                if (!fontEntries.containsKey(helvKey)) {
                    ValueDictionary font = new ValueDictionary(fontKey);
                    font.put(NameKey.BASE_FONT, NameKey.HELVETICA);
                    font.put(NameKey.ENCODING, NameKey.WIN_ANSI_ENCODING);
                    font.put(NameKey.NAME, helvKey);
                    font.put(NameKey.SUBTYPE, NameKey.TYPE1);
                    fonts.put(helvKey, writer.addToBody(font).getReference());
                }
                NameKey zadbKey = NameKey.ZADB;
                if (!fontEntries.containsKey(zadbKey)) {
                    ValueDictionary font = new ValueDictionary(fontKey);
                    font.put(NameKey.BASE_FONT, NameKey.ZAPF_DINGBATS);
                    font.put(NameKey.NAME, zadbKey);
                    font.put(NameKey.SUBTYPE, NameKey.TYPE1);
                    fonts.put(zadbKey, writer.addToBody(font).getReference());
                }
                NameKey appearanceKey = NameKey.DEFAULT_APPEARANCE;
                if (acroForm.get(appearanceKey) == null) {
                    // A default appearance is added only when the form lacks one.
                    acroForm.put(appearanceKey, new TextValue("/Helv 0 Tf 0 g "));
                }
            }
            ValueDictionary catalog = reader.catalog;
            // The constructor sets catalogVersion only when the header version could not be used;
            // when it is present, it goes into the catalog's Version entry.
            NameKey catalogVersion = writer.versionInfo.catalogVersion;
            if (catalogVersion != null) {
                catalog.put(NameKey.VERSION, catalogVersion);
            }
            ValueDictionary acroForm = (ValueDictionary) DocumentReader.resolveWithParent(catalog.get(NameKey.ACRO_FORM), reader.catalog);
            PdfRef encryptionRef = null;
            // closed is set before the remaining steps run, so a second call returns immediately
            // even if one of those steps throws.
            writer.closed = true;
            writer.addSharedObjects();
            HashMap javaScripts = writer.document.javaScripts;
            if (!javaScripts.isEmpty()) {
                ValueDictionary root = reader.catalog;
                NameKey namesKey = NameKey.NAMES;
                // The Names dictionary is created on demand, and the JavaScript tree is written
                // from the document's map into a new body object.
                ValueDictionary names = (ValueDictionary) DocumentReader.resolveWithParent(root.get(namesKey), root);
                if (names == null) {
                    names = new ValueDictionary();
                    root.put(namesKey, names);
                }
                ValueDictionary tree = trees.NameTree.writeTree(javaScripts, writer);
                names.put(NameKey.JAVASCRIPT, writer.addToBody(tree).getReference());
            }
            HashMap attachments = writer.document.attachments;
            if (!attachments.isEmpty()) {
                ValueDictionary root = writer.reader.catalog;
                NameKey namesKey = NameKey.NAMES;
                ValueDictionary names = (ValueDictionary) DocumentReader.resolveWithParent(root.get(namesKey), root);
                if (names == null) {
                    names = new ValueDictionary();
                    root.put(namesKey, names);
                }
                // Existing embedded-file names are read first so that new attachments can be
                // checked against them.
                ValueDictionary existing = (ValueDictionary) DocumentReader.resolveDirect(names.get(NameKey.EMBEDDED_FILES));
                HashMap map = new HashMap<>();
                if (existing != null) {
                    trees.NameTree.readTree(existing, map, null);
                }
                // append a number to names that are already taken
                for (Map.Entry entry : (Set<Map.Entry>) attachments.entrySet()) {
                    String key = (String) entry.getKey();
                    StringBuilder builder = new StringBuilder(key);
                    int suffix = 0;
                    // Suffixes accumulate on the same builder: if 'a' and 'a 1' are already taken,
                    // the attachment becomes 'a 1 2', not 'a 2'.
                    while (map.containsKey(builder.toString())) {
                        suffix++;
                        builder.append(" ");
                        builder.append(suffix);
                    }
                    map.put(builder.toString(), entry.getValue());
                }
                ValueDictionary tree = trees.NameTree.writeTree(map, writer);
                NameKey embeddedKey = NameKey.EMBEDDED_FILES;
                PdfValue previous = names.get(embeddedKey);
                // The previous tree object is released before the Names entry is pointed at the
                // new one.
                if (previous != null) {
                    DocumentReader.release(previous);
                }
                names.put(embeddedKey, writer.addToBody(tree).getReference());
            }
            // If the catalog has no OCProperties, the writer's dictionary is used whole. Otherwise
            // the existing dictionary keeps its other entries, its OCGs are replaced, and its
            // default configuration receives the ON, Order, OFF and AS entries from the writer's.
            // A conformance check on the writer's properties follows.
            if (!writer.optionalGroups.isEmpty()) {
                writer.fillOptionalContent();
                NameKey propertiesKey = NameKey.OC_PROPERTIES;
                ValueDictionary properties = catalog.getAsDict(propertiesKey);
                if (properties == null) {
                    reader.catalog.put(propertiesKey, writer.optionalProperties);
                } else {
                    NameKey groupsKey = NameKey.OCGS;
                    properties.put(groupsKey, writer.optionalProperties.get(groupsKey));
                    NameKey configKey = NameKey.DEFAULT_CONFIG;
                    ValueDictionary config = properties.getAsDict(configKey);
                    if (config == null) {
                        config = new ValueDictionary();
                        properties.put(configKey, config);
                    }
                    NameKey onKey = NameKey.ON;
                    config.put(onKey, writer.optionalProperties.getAsDict(configKey).get(onKey));
                    NameKey orderKey = NameKey.ORDER;
                    config.put(orderKey, writer.optionalProperties.getAsDict(configKey).get(orderKey));
                    NameKey offKey = NameKey.OFF;
                    config.put(offKey, writer.optionalProperties.getAsDict(configKey).get(offKey));
                    NameKey autoStateKey = NameKey.AS;
                    config.put(autoStateKey, writer.optionalProperties.getAsDict(configKey).get(autoStateKey));
                }
                DocumentWriter.checkConformance(writer, 7, writer.optionalProperties);
            }
            ValueDictionary trailer = reader.trailer;
            NameKey infoKey = NameKey.INFO;
            PdfValue infoValue = trailer.get(infoKey);
            PdfRef oldInfoRef;
            // The old info object number is remembered so that the copy loop skips it. It is -1
            // when Info is absent or direct, which matches no object because that loop starts at
            // 1.
            if (infoValue != null && infoValue.isIndirect()) {
                oldInfoRef = (PdfRef) infoValue;
            } else {
                oldInfoRef = null;
            }
            int skippedNumber = oldInfoRef != null ? oldInfoRef.number : -1;
            ValueDictionary oldInfo = reader.trailer.getAsDict(infoKey);
            String oldProducer;
            if (oldInfo != null) {
                NameKey producerKey = NameKey.PRODUCER;
                if (oldInfo.get(producerKey) != null) {
                    oldProducer = oldInfo.getAsText(producerKey).toUnicodeString();
                } else {
                    oldProducer = null;
                }
            } else {
                oldProducer = null;
            }
            ProductInfo productInfo = ProductInfo.getInstance();
            String producer;
            // When the document already names a producer and the current product's producer
            // contains the tested substring, the old text is kept up to any earlier '; modified
            // using' part and the current producer is appended. For example, 'Tool A; modified
            // using X' becomes 'Tool A; modified using ' followed by the current producer.
            // Otherwise the current producer replaces the old one.
            if (oldProducer != null && productInfo.producer.indexOf("iText\u00ae") != -1) {
                int indexOf = oldProducer.indexOf("; modified using");
                producer = (indexOf == -1 ? new StringBuffer(oldProducer) : new StringBuffer(oldProducer.substring(0, indexOf)))
                        .append("; modified using ").append(productInfo.producer).toString();
            } else {
                producer = productInfo.producer;
            }
            ValueDictionary newInfo = new ValueDictionary();
            // Old info entries are copied as resolved values, then ModDate and Producer are
            // overwritten, with the producer stored as a UTF-16 string.
            if (oldInfo != null) {
                for (NameKey key : (Set<NameKey>) oldInfo.entries.keySet()) {
                    newInfo.put(key, DocumentReader.resolve(oldInfo.get(key)));
                }
            }
            TextValue modificationDate = new DateValue();
            newInfo.put(NameKey.MOD_DATE, modificationDate);
            newInfo.put(NameKey.PRODUCER, new TextValue(producer, "UnicodeBig"));
            PdfRef infoRef = writer.addToBodyDirect(newInfo).getReference();
            NameKey metadataKey = NameKey.METADATA;
            // The existing metadata stream is read and released, and XMP bytes set on the writer
            // take its place when present.
            PdfValue metadataValue = DocumentReader.resolve(catalog.get(metadataKey));
            byte[] metadata;
            if (metadataValue != null && metadataValue.isStream()) {
                metadata = DocumentReader.readStreamBytes((ReaderStream) metadataValue);
                DocumentReader.release(catalog.get(metadataKey));
            } else {
                metadata = null;
            }
            byte[] customMetadata = writer.xmpMetadata;
            if (customMetadata != null) {
                metadata = customMetadata;
            }
            ValueDictionary metadataStream;
            if (metadata != null) {
                // The XMP packet is updated with the same producer and date as the info dictionary
                // and serialized with padding. If parsing or writing fails, the bytes are kept
                // unchanged.
                try {
                    if (false) {
                        throw (xmp.XmpException) null;
                    }
                    if (false) {
                        throw (IOException) null;
                    }
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    xmpmodel.XmpMeta meta = xmp.XmpMetaFactory.parse(metadata);
                    meta.setProperty("http://ns.adobe.com/pdf/1.3/", "Producer", producer);
                    meta.setProperty("http://ns.adobe.com/xap/1.0/", "ModifyDate", DateValue.toW3CDate(modificationDate.value));
                    meta.setProperty("http://ns.adobe.com/xap/1.0/", "MetadataDate", DateValue.toW3CDate(modificationDate.value));
                    xmpoptions.SerializeOptions options = new xmpoptions.SerializeOptions();
                    options.padding = 2000;
                    xmp.XmpMetaFactory.serialize(meta, stream, options);
                    metadataStream = new StreamValue(stream.toByteArray());
                } catch (xmp.XmpException | IOException e) {
                    metadataStream = new StreamValue(metadata);
                }
            } else {
                metadataStream = null;
            }
            if (metadataStream != null) {
                NameKey typeKey = NameKey.TYPE;
                NameKey metadataName = NameKey.METADATA;
                metadataStream.put(typeKey, metadataName);
                metadataStream.put(NameKey.SUBTYPE, NameKey.XML);
                Encryption encryption = writer.encryption;
                // An encryption that covers more than embedded files adds a Crypt filter array to
                // the metadata stream.
                if (encryption != null && !encryption.embeddedFilesOnly) {
                    ValueArray filters = new ValueArray();
                    filters.add(NameKey.CRYPT);
                    metadataStream.put(NameKey.FILTER, filters);
                }
                ObjectBody body = writer.body;
                // The stream is added under the next free object number and referenced from the
                // catalog.
                catalog.put(metadataName, body.add(metadataStream, body.nextObjectNumber(), 0, true).getReference());
            }
            // Destinations go into the Names Dests tree if it exists, or else into a catalog-level
            // Dests. With neither present, a Names dictionary is created holding a Dests entry
            // with an empty Names array. Each name is appended followed by a reference to its
            // destination, which is added as a new object, so the array holds name and reference
            // pairs.
            if (!writer.namedDestinations.isEmpty()) {
                DocumentReader destinationReader = writer.reader;
                ValueDictionary root = destinationReader.catalog;
                NameKey namesKey = NameKey.NAMES;
                ValueDictionary destinations = root.getAsDict(namesKey);
                if (destinations != null) {
                    destinations = destinations.getAsDict(NameKey.DESTS);
                }
                if (destinations == null) {
                    destinations = destinationReader.catalog.getAsDict(NameKey.DESTS);
                }
                if (destinations == null) {
                    destinations = new ValueDictionary();
                    ValueDictionary names = new ValueDictionary();
                    destinations.put(namesKey, new ValueArray());
                    names.put(NameKey.DESTS, destinations);
                    destinationReader.catalog.put(namesKey, names);
                }
                ValueArray destinationNames = StamperWriter.getNamesArray(destinations);
                HashMap map = writer.namedDestinations;
                for (Object name : map.keySet()) {
                    destinationNames.add(new TextValue(name.toString()));
                    PdfValue destination = (PdfValue) map.get(name);
                    PdfRef reference = writer.body.nextReference();
                    ObjectBody body = writer.body;
                    destinationNames.add(body.add(destination, reference.number, reference.generation, true).getReference());
                }
            }
            Iterator iterator = writer.pageStamps.values().iterator();
            if (iterator.hasNext()) {
                PageStamp stamp = (PageStamp) iterator.next();
                NameKey annotsKey = NameKey.ANNOTS;
                throw null;
            }
            DocumentReader sourceReader = writer.reader;
            int rootNumber = ((ReaderRef) sourceReader.trailer.get(NameKey.ROOT)).number;
            // copy the remaining objects of the original document
            for (int i = 1; i < sourceReader.xrefEntries.size(); i++) {
                PdfValue object = sourceReader.getObjectAt(i);
                sourceReader.releaseLastObject();
                if (object != null && skippedNumber != i) {
                    int number = writer.getNewObjectNumber(sourceReader, i, 0);
                    boolean inObjectStream = i != rootNumber;
                    writer.body.add(object, number, 0, inObjectStream);
                }
            }
            // With encryption, the encryption dictionary is added and the file ID is derived from
            // its document id. Otherwise the first entry of the source ID array is reused, or a
            // new id is created when there is none.
            Encryption encryption = writer.encryption;
            FileId fileId;
            if (encryption != null) {
                encryptionRef = writer.addToBodyDirect(encryption.getEncryptionDictionary()).getReference();
                fileId = Encryption.createFileId(true, writer.encryption.documentId);
            } else {
                ValueArray ids = sourceReader.trailer.getAsArray(NameKey.ID);
                if (ids != null && ids.getAsText(0) != null) {
                    fileId = Encryption.createFileId(true, ids.getAsText(0).getOriginalBytes());
                } else {
                    fileId = Encryption.createFileId(true, Encryption.createDocumentId());
                }
            }
            PdfRef rootRef = (ReaderRef) sourceReader.trailer.get(NameKey.ROOT);
            // The root reference uses the new object number that the copy loop gave the old root.
            PdfRef newRootRef = new PdfRef(writer.getNewObjectNumber(sourceReader, rootRef.number, 0), 0);
            writer.body.writeCrossReferenceTable(writer.output, newRootRef, infoRef, encryptionRef, fileId, writer.extraInfo);
            boolean appendMode = writer.appendMode;
            pdf.CountingOutput output = writer.output;
            // In append mode, the key info is followed by startxref, the body offset and the end
            // marker. Otherwise a Trailer built from the same references writes them.
            if (appendMode) {
                DocumentWriter.writeKeyInfo(output);
                output.write(pdftext.Encodings.toBytes("startxref\n"));
                output.write(pdftext.Encodings.toBytes(String.valueOf(writer.body.offset)));
                output.write(pdftext.Encodings.toBytes("\n%%EOF\n"));
            } else {
                new Trailer(writer.body.size(), writer.body.offset, newRootRef, infoRef, encryptionRef, fileId, writer.extraInfo)
                        .write(writer, output);
            }
            // The output is flushed and closed, and the usage counter is recorded only after
            // everything has been written.
            output.flush();
            output.close();
            writer.usageCounter.record();
        }
    }

    /**
     * Builds a CombinedProvider from the source and time source held in the pair stored in target.
     */
    @Override
    public Object provide() {
        providers.DependencyPair pair;
        return new providers.CombinedProvider((sources.Source) (pair = (providers.DependencyPair) this.target).first,
                (time.TimeSource) pair.second);
    }

    /**
     * Forwards the completer to the transformer stored by the type 26 constructor and returns its
     * result.
     */
    @Override
    public Object attach(callbacks.Completer completer) {
        return ((app.callback.ValueTransformer) (kotlin.jvm.internal.Lambda) target).transform(completer);
    }

    /**
     * Routes a queued update to the matching callback with positionStart and itemCount: command 1
     * goes to onItemsAdded, 2 to onItemsRemoved, 4 to onItemsUpdated and 8 to onItemsMoved. Any
     * other command does nothing.
     */
    public void dispatchUpdate(recycler.UpdateOp op) {
        int command = op.command;
        RecyclerView recyclerView = (RecyclerView) this.target;
        if (command != 1) {
            if (command != 2) {
                if (command != 4) {
                    if (command == 8) {
                        recyclerView.J.onItemsMoved(op.positionStart, op.itemCount);
                    }
                } else {
                    recyclerView.J.onItemsUpdated(op.positionStart, op.itemCount);
                }
            } else {
                recyclerView.J.onItemsRemoved(op.positionStart, op.itemCount);
            }
        } else {
            recyclerView.J.onItemsAdded(op.positionStart, op.itemCount);
        }
    }

    @Override
    public void onFinished() {
        ShowsImagesActivity.openPdfViewer((ShowsImagesActivity) target);
    }

    /**
     * Type 6 wraps the asset manager in a UriLoader that receives this object as its fetcher
     * factory. Type 7 asks the registry for a Uri to ParcelFileDescriptor loader and wraps it with
     * the resources. Any other type returns a StreamLoader over target.
     */
    @Override
    public loaders.ModelLoader build(loaders.LoaderRegistry registry) {
        switch (type) {
            case 6:
                {
                    AssetManager assets = (AssetManager) this.target;
                    return new loaders.UriLoader(assets, 0, this);
                }
            case 7:
                {
                    loaders.ModelLoader fileLoader = registry.buildLoader(Uri.class, ParcelFileDescriptor.class);
                    Resources resources = (Resources) this.target;
                    return new loaders.UriLoader(resources, fileLoader);
                }
            default:
                return new streams.StreamLoader((com.facebook.internal.g_2) this.target);
        }
    }

    /**
     * Converts a raw message from the WebView boundary into typed ports and a payload, then
     * handles it as a JSON session command for the service held in target.
     */
    @Override
    public void onPostMessage(WebView view, InvocationHandler message, Uri sourceOrigin, boolean isMainFrame,
            InvocationHandler replyProxy) {
        WebMessageBoundaryInterface boundaryMessage = (WebMessageBoundaryInterface) boundary.ImageContext.createProxy(
                WebMessageBoundaryInterface.class, message);
        InvocationHandler[] ports = boundaryMessage.getPorts();
        messaging.MessagePort[] messagePorts = new messaging.MessagePort[ports.length];
        // Each port handler is wrapped into a MessagePort, in the same order as the boundary
        // array.
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler portHandler = ports[i];
            messaging.MessagePort port = new messaging.MessagePort();
            port.portBoundary = (WebMessagePortBoundaryInterface) boundary.ImageContext.createProxy(
                    WebMessagePortBoundaryInterface.class, portHandler);
            messagePorts[i] = port;
        }
        payloads.MessagePayload payload;
        // When array-buffer messages are supported, payload type 0 is read as text and type 1 as
        // bytes, and any other type yields no payload, so the message is dropped. Otherwise the
        // older string accessor is used.
        if (Features.messageArrayBuffer.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface boundaryPayload = (WebMessagePayloadBoundaryInterface) boundary.ImageContext.createProxy(
                    WebMessagePayloadBoundaryInterface.class, boundaryMessage.getMessagePayload());
            int payloadType = boundaryPayload.getType();
            if (payloadType != 0) {
                if (payloadType != 1) {
                    payload = null;
                } else {
                    byte[] asArrayBuffer = boundaryPayload.getAsArrayBuffer();
                    payload = new payloads.MessagePayload(asArrayBuffer);
                }
            } else {
                String asString = boundaryPayload.getAsString();
                payload = new payloads.MessagePayload(asString, 5);
            }
        } else {
            String data = boundaryMessage.getData();
            payload = new payloads.MessagePayload(data, 5);
        }
        if (payload != null) {
            IsomorphicObjectBoundaryInterface proxy = (JsReplyProxyBoundaryInterface) boundary.ImageContext.createProxy(
                    JsReplyProxyBoundaryInterface.class, replyProxy);
            ReplyProxy peer = (ReplyProxy) proxy.getOrCreatePeer(new common.PeerCallable(proxy, 5));
            uq service = (uq) this.target;
            int dataType = payload.dataType;
            // Only a payload with dataType 0 continues; any other value raises
            // IllegalStateException with a message naming the expected and actual accessors.
            if (dataType != 0) {
                String error = new StringBuilder("Wrong data accessor type detected. ")
                        .append(dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String")
                        .append(" expected, but got ").append("String").toString();
                throw new IllegalStateException(error);
            }
            String content = payload.text;
            try {
                // The JSON must carry 'method' and 'data.adSessionId'; a missing field throws
                // JSONException, which is only logged. startSession opens a session, finishSession
                // calls a() on a known session and removes it, and any other method is ignored.
                JSONObject object = new JSONObject(content);
                String method = object.getString("method");
                String sessionId = object.getJSONObject("data").getString("adSessionId");
                boolean start = method.equals("startSession");
                bindings.DialogBinding sessionHolder = (bindings.DialogBinding) service.y;
                if (!start) {
                    if (!method.equals("finishSession")) {
                        return;
                    }
                    os session = (os) ((HashMap) sessionHolder.sessions).get(sessionId);
                    if (session != null) {
                        session.a();
                        ((HashMap) sessionHolder.sessions).remove(sessionId);
                    }
                    return;
                }
                bindings.DialogBinding.startSession(sessionHolder, sessionId);
            } catch (JSONException e) {
                is.r("Error parsing JS message in JavaScriptSessionService.", e);
            }
        }
    }

    @Override
    public void onPermissionResult(J1_2 result) {
        ((app.docscanner.ui.DocCreatorPermissionHandler) target).onPermissionResult(result);
    }

    /**
     * Final step of the buffered cipher. It sizes the output as the buffered bytes rounded up to a
     * block, plus one extra block when encrypting on an exact multiple. With 16-byte blocks, 5
     * buffered bytes give 16; 16 bytes give 32 when encrypting and 16 when decrypting; 0 bytes
     * give 16 when encrypting and 0 otherwise. A result shorter than the array is copied into a
     * trimmed array.
     */
    public byte[] drainRemaining() {
        buffers.BufferedBlock buffer = (buffers.BufferedBlock) this.target;
        int length = buffer.offset;
        byte[] block = (byte[]) buffer.block;
        int remainder = length % block.length;
        if (remainder == 0) {
            if (buffer.forEncryption) {
                length += block.length;
            }
        } else {
            length -= remainder;
            length += block.length;
        }
        byte[] output = new byte[length];
        int written;
        try {
            written = buffer.doFinal(output);
            if (written == length) {
                return output;
            }
        } catch (Exception e) {
            return output;
        }
        byte[] trimmed = new byte[written];
        System.arraycopy(output, 0, trimmed, 0, written);
        return trimmed;
    }

    /**
     * Reads a boolean setting named by the key in target, trying the cache first. On a miss, the
     * raw string is tested. A match with the first pattern returns true and stores TRUE. A match
     * with the second returns false and stores FALSE. Matching neither logs a warning, returns
     * false and stores null. A null or empty string also returns false and stores null. Each store
     * passes the version read under the class lock.
     */
    @Override
    public Object r() {
        ContentResolver contentResolver = com.google.android.gms.internal.clearcut.c_2.g.getContentResolver();
        Uri contentUri = D0_2.a;
        Object version;
        synchronized (D0_2.class) {
            D0_2.c(contentResolver);
            version = D0_2.k;
        }
        HashMap cache = D0_2.g;
        Boolean cachedValue = Boolean.FALSE;
        String key = (String) this.target;
        Boolean value = (Boolean) D0_2.a(cache, key, cachedValue);
        boolean result;
        if (value != null) {
            result = value;
        } else {
            String raw = D0_2.b(contentResolver, key);
            if (raw != null && !raw.equals("")) {
                if (D0_2.c.matcher(raw).matches()) {
                    cachedValue = Boolean.TRUE;
                    result = true;
                } else {
                    if (!D0_2.d.matcher(raw).matches()) {
                        Log.w("Gservices",
                                Ar.j("attempt to read gservices key ", key, " (value \"", raw, "\") as boolean"));
                        cachedValue = value;
                    }
                    result = false;
                }
            } else {
                cachedValue = value;
                result = false;
            }
            D0_2.d(version, cache, key, cachedValue);
        }
        return result;
    }

    /**
     * Needs a parameterized EnumSet type whose first argument is a Class. EnumSet<Color> yields an
     * empty set of Color, while a raw type or a type-variable argument raises JsonIOException.
     */
    @Override
    public Object construct() {
        Type enumSetType = (Type) this.target;
        if (!(enumSetType instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + enumSetType.toString());
        }
        Type elementType = ((ParameterizedType) enumSetType).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + enumSetType.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    /**
     * Scans all children, hidden ones included, for a valid holder at the given layout position. A
     * match outside the hidden list ends the scan, while a hidden match is remembered and the scan
     * goes on, with later hidden matches replacing it. A hidden result is discarded at the end, so
     * only a holder whose view is not hidden is returned.
     */
    public RecyclerHolder findHiddenViewHolder(int position) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.B.getUnfilteredCount();
        RecyclerHolder found = null;
        for (int i = 0; i < childCount; i++) {
            RecyclerHolder holder = RecyclerView.K(recyclerView.B.getUnfilteredAt(i));
            if (holder != null && !holder.isInvalid() && holder.getLayoutPosition() == position) {
                if (!((ArrayList) recyclerView.B.hiddenViews).contains(holder.itemView)) {
                    found = holder;
                    break;
                }
                found = holder;
            }
        }
        if (found == null) {
            return null;
        }
        if (((ArrayList) recyclerView.B.hiddenViews).contains(found.itemView)) {
            return null;
        }
        return found;
    }

    @Override
    public String toString() {
        switch (type) {
            case 12:
                // Type 12 appends the fragment record to the default text, while type 20 joins the
                // path segments held in target.
                return super.toString() + "{fragment=" + (fragments.FragmentRecord) target + "}";
            case 20:
                {
                    StringBuffer buffer = new StringBuffer();
                    // Starts at index 1, so the first segment is not printed, and adds '/' before
                    // a segment whose kind is 1 or 2. For segments s0, a, b of kind 1 and c of
                    // kind 3, the result is 'a/bc', with each segment printed by its own toString.
                    for (int i = 1; i < ((ArrayList) target).size(); i++) {
                        buffer.append(getEventAt(i));
                        if (i < ((ArrayList) target).size() - 1) {
                            int kind = getEventAt(i + 1).kind;
                            if (kind == 1 || kind == 2) {
                                buffer.append('/');
                            }
                        }
                    }
                    return buffer.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Performs a lookup only: unlike getOrCreateSessionState, it never creates a state, and a null
     * key fails the parameter check.
     */
    public synchronized t_2 getSessionState(com.facebook.appevents.b_2 accessTokenAppIdPair) {
        runtime.NullChecks.checkParameterNotNull(accessTokenAppIdPair, "accessTokenAppIdPair");
        return (t_2) ((HashMap) target).get(accessTokenAppIdPair);
    }

    /**
     * Sums the event-list sizes of all states, holding this instance's lock and then each state's.
     * A state flagged by the crash shield, or one whose size read throws, counts as zero.
     */
    public synchronized int countEvents() {
        int total = 0;
        for (t_2 state : (Collection<t_2>) ((HashMap) target).values()) {
            int size = 0;
            synchronized (state) {
                if (!safety.CrashShield.isObjectCrashing(state)) {
                    try {
                        size = state.a.size();
                    } catch (Throwable e) {
                        safety.CrashShield.handleThrowable(state, e);
                    }
                }
            }
            total += size;
        }
        return total;
    }

    public paths.PathSegment getEventAt(int index) {
        return (paths.PathSegment) ((ArrayList) target).get(index);
    }

    /**
     * Acts only for type 23. With the overflow menu showing, the panel is reported closed;
     * otherwise it is prepared first and reported opened only when preparation returns true. Other
     * types ignore the change.
     */
    @Override
    public void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menu) {
        switch (type) {
            case 23:
                {
                    appbar.ToolbarMenuCallback callback = (appbar.ToolbarMenuCallback) this.target;
                    boolean overflowShowing = callback.decorToolbar.toolbar.isOverflowMenuShowing();
                    WindowCallbackWrapper windowCallback = callback.windowCallback;
                    if (overflowShowing) {
                        windowCallback.onPanelClosed(108, menu);
                    } else if (windowCallback.onPreparePanel(0, null, menu)) {
                        windowCallback.onMenuOpened(108, menu);
                    }
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns the stored state or creates one from the app's identifiers and anonymous device id.
     * When no identifiers are available, it returns null and stores nothing. An existing state is
     * put back under the same key, which leaves the map unchanged.
     */
    public synchronized t_2 getOrCreateSessionState(com.facebook.appevents.b_2 accessTokenAppIdPair) {
        t_2 state = (t_2) ((HashMap) target).get(accessTokenAppIdPair);
        if (state == null) {
            Context context = com.facebook.r_2.b();
            com.facebook.internal.c_2 identifiers = com.facebook.internal.h_2.b(context);
            if (identifiers != null) {
                state = new t_2(identifiers, eventlog.EventLogger.getAnonymousAppDeviceId(context));
            } else {
                state = null;
            }
        }
        if (state == null) {
            return null;
        }
        ((HashMap) target).put(accessTokenAppIdPair, state);
        return state;
    }

    /**
     * HashMap.keySet returns a live view, not a copy, so later puts and removals show through to
     * the caller.
     */
    public synchronized Set getStateKeys() {
        Set keys = ((HashMap) target).keySet();
        runtime.NullChecks.checkValueNotNull(keys, "stateMap.keys");
        return keys;
    }

    /**
     * General form: pairs any target with a caller-chosen type, which must match the methods that
     * will be called on it.
     */
    public MultiTypeBridge(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 26: target holds the transformer that attach forwards to.
     */
    public MultiTypeBridge(app.callback.ValueTransformer transformer) {
        type = 26;
        target = (kotlin.jvm.internal.Lambda) transformer;
    }

    /**
     * Type 18: opens the shared preferences file and keeps it as target. A marker file in the
     * no-backup directory is created when absent. When creating it succeeds and the preferences
     * already hold data, they are cleared with commit, which writes synchronously. If the marker
     * exists, or another caller created it first, nothing is cleared, and an IOException is logged
     * only at debug level.
     */
    public MultiTypeBridge(Context context) {
        type = 18;
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        target = preferences;
        File directory = compat.ContextHelper.getNoBackupFilesDir(context);
        File marker = new File(directory, "com.google.android.gms.appid-no-backup");
        // a missing marker file means the app data was restored from a backup
        if (!marker.exists()) {
            try {
                if (marker.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = preferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            preferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Type 14: builds the BufferedBlock used by drainBuffer and drainRemaining, with a 16-byte
     * block and a chained cipher over the engine. The IV is copied into the parameters, so later
     * changes to the caller's array do not affect it. The buffer is reset before the cipher is
     * initialised for the given direction.
     */
    public MultiTypeBridge(boolean forEncryption, byte[] key, byte[] iv) {
        type = 14;
        engines.BlockEngine engine = new engines.BlockEngine();
        modes.ChainedBlockCipher cipher = new modes.ChainedBlockCipher(engine);
        buffers.BufferedBlock buffer = new buffers.BufferedBlock(1);
        buffer.cipher = cipher;
        buffer.block = new byte[16];
        buffer.offset = 0;
        target = buffer;
        params.KeyParam keyParam = new params.KeyParam(key);
        int length = iv.length;
        params.IvParams parameters = new params.IvParams();
        byte[] ivCopy = parameters.iv = new byte[length];
        parameters.key = keyParam;
        System.arraycopy(iv, 0, ivCopy, 0, length);
        buffer.forEncryption = forEncryption;
        buffer.reset();
        cipher.init(forEncryption, parameters);
    }

    /**
     * Type 11 gets an empty ArrayDeque for recycleEntry, type 16 a HashMap for the session-state
     * methods, and every other code a new g_2 built with 5.
     */
    public MultiTypeBridge(int type) {
        this.type = type;
        switch (type) {
            case 11:
                {
                    char[] hexChars = util.Hex.CHARS;
                    target = new ArrayDeque<>(0);
                    return;
                }
            case 16:
                target = new HashMap<>();
                return;
            default:
                target = new com.facebook.internal.g_2(5);
                return;
        }
    }

    /**
     * Type 29: target is a TextHelper bound to the view.
     */
    public MultiTypeBridge(TextView view) {
        type = 29;
        target = new textsupport.TextHelper(view);
    }

    /**
     * Type 13: prepares a StamperWriter over the output stream for the given reader, which
     * closeDocument later completes. An encrypted reader must have been opened with the owner
     * password, and the reader must not have been used by another stamper. It is marked as used at
     * once, so a second construction on the same reader fails with DocumentException.
     */
    public MultiTypeBridge(DocumentReader reader, FileOutputStream stream) throws pdftext.DocumentException, security.BadPasswordException {
        this.type = 13;
        int index = 0;
        StamperWriter writer = new StamperWriter(new DocumentModel(), stream);
        writer.importedPages = new HashMap<>();
        new HashMap<>();
        writer.objectCache = new ObjectCache();
        writer.pageStamps = new HashMap<>();
        writer.closed = false;
        writer.rotateContents = true;
        new HashSet<>();
        new versions.VersionMarker();
        writer.formFields = new HashSet<>();
        writer.namedDestinations = new HashMap<>();
        metrics.UsageCounter counter = metrics.CounterRegistry.DEFAULT.counter;
        writer.usageCounter = counter;
        new HashMap<>();
        metrics.VersionCheck.run();
        if (reader.encrypted && !reader.ownerPasswordUsed) {
            throw new security.BadPasswordException(messages.MessageLocalizer.getMessage("pdfreader.not.opened.with.owner.password"));
        }
        if (reader.tampered) {
            throw new pdftext.DocumentException(messages.MessageLocalizer.getMessage("the.original.document.was.reused.read.it.again.from.file"));
        }
        reader.tampered = true;
        ReaderTokens parseState = reader.parseState;
        ObjectCache cache = parseState.cache;
        // The parse cache is emptied only once per reader: every entry is nulled from the end, the
        // count is reset, and cacheCleared stops repeats.
        if (cache != null && !parseState.cacheCleared) {
            parseState.cacheCleared = true;
            CacheEntry[] entries = cache.entries;
            int length = entries.length;
            while (--length >= 0) {
                entries[length] = null;
            }
            cache.count = 0;
        }
        writer.reader = reader;
        RandomAccessSource source = reader.tokens.source;
        if (reader.encrypted) {
            NameKey[] inheritableKeys = DocumentReader.pageInheritableKeys;
        }
        char version = reader.version;
        versions.VersionInfo versionInfo = writer.versionInfo;
        versionInfo.pdfVersion = version;
        // Before a header is written and outside append mode, the reader's version goes straight
        // into the header. Otherwise a catalog version is picked from the version digit, with any
        // unlisted digit mapping to 1.4, and it is stored only if none is set or the stored one
        // compares lower. Reader '5' with 1.4 stored gives 1.5, while a stored 1.7 stays.
        if (!versionInfo.headerWritten && !versionInfo.appendMode) {
            versionInfo.headerVersion = version;
        } else {
            NameKey catalogVersion = DocumentWriter.VERSION_1_4;
            switch (version) {
                case '2':
                    catalogVersion = DocumentWriter.VERSION_1_2;
                    break;
                case '3':
                    catalogVersion = DocumentWriter.VERSION_1_3;
                    break;
                case '5':
                    catalogVersion = DocumentWriter.VERSION_1_5;
                    break;
                case '6':
                    catalogVersion = DocumentWriter.VERSION_1_6;
                    break;
                case '7':
                    catalogVersion = DocumentWriter.VERSION_1_7;
                    break;
                default:
                    break;
            }
            NameKey currentVersion = versionInfo.catalogVersion;
            if (currentVersion == null || currentVersion.compareWith(catalogVersion) < 0) {
                versionInfo.catalogVersion = catalogVersion;
            }
        }
        // A document with MarkInfo Marked set to true and a StructTreeRoot is treated as tagged.
        // The check runs before writer.open, which the tagging setting has to precede.
        ValueDictionary markInfo = reader.catalog.getAsDict(NameKey.MARK_INFO);
        if (markInfo != null && BooleanValue.TRUE.equals(markInfo.getAsBoolean(NameKey.MARKED))
                && reader.catalog.getAsDict(NameKey.STRUCT_TREE_ROOT) != null) {
            if (writer.opened) {
                throw new IllegalArgumentException(messages.MessageLocalizer.getMessage("tagging.must.be.set.before.opening.the.document"));
            }
            writer.tagged = true;
            writer.tagMode = 1;
        }
        // The writer is opened and registered with its document only after the version and tagging
        // settings are in place.
        writer.open();
        writer.document.addWriter(writer);
        reader.xrefEntries.size();
        ValueArray outputIntents = reader.catalog.getAsArray(NameKey.OUTPUT_INTENTS);
        if (outputIntents != null) {
            ArrayList items = outputIntents.items;
            if (items.size() > 0) {
                StreamValue profile = null;
                // find the first output intent that carries a color profile
                for (; index < items.size(); index++) {
                    ValueDictionary intent = outputIntents.getAsDict(index);
                    if (intent != null) {
                        PdfValue value = intent.getDirect(NameKey.DEST_OUTPUT_PROFILE);
                        if (value != null && value.isStream()) {
                            profile = (StreamValue) value;
                        } else {
                            profile = null;
                        }
                        if (profile != null) {
                            break;
                        }
                    }
                }
                // Only a profile read from the source file is parsed, so an unreadable profile
                // fails construction with WrappedException.
                if (profile instanceof ReaderStream) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ColorProfile.parse(DocumentReader.readStreamBytes((ReaderStream) profile));
                    } catch (IOException e) {
                        throw new pdftext.WrappedException(e);
                    }
                }
            }
        }
        // closeDocument reads the writer from target.
        target = writer;
    }
}
