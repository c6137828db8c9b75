/*
 * Runs one of three deferred actions chosen by an integer kind; the receiver and up to three
 * arguments are kept as untyped fields and cast back when run. Kind 0 hands a finished document
 * page to a result callback and then refreshes a controller's preview with its pending-queue size.
 * Kind 1 saves a session's user id, key entries and list entries through a file store. Any other
 * kind looks up a transport backend by name and schedules an event job. The creator must pass
 * objects whose runtime types match the casts for the chosen kind, or run throws
 * ClassCastException.
 */
package app.background;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import app.encoding.ErrorCallback;
import streams.StreamUtils;
import jobs.ScheduleJob;
import storage.FileStore;
import factories.BackendFactory;
import events.EventPayload;
import transport.TransportEvent;
import backends.TransportBackend;
import menu.MenuBinding;
import scheduling.EventScheduler;
import stores.EventStore;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored as given, and their meaning depends on kind; for example, kind 0
     * expects a LibraryController, a ResultCallback, a DocumentPage and a Bitmap in that order.
     */
    public DispatchTask(Object target, Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        // kind selects which deferred task runs
        switch (kind) {
            // The result callback runs first, so the preview update reports the pending queue as
            // it stands after onResult returns.
            case 0:
                LibraryController controller = (LibraryController) target;
                app.model.DocumentPage result = (app.model.DocumentPage) second;
                ((ResultCallback) first).onResult(result);
                int queueSize = controller.pending.size();
                controller.listener.updatePreview((Bitmap) third, queueSize);
                return;
            case 1:
                MenuBinding binding = (MenuBinding) target;
                AtomicMarkableReference ref = (AtomicMarkableReference) binding.userIdReference;
                String userId = (String) ref.getReference();
                String sessionId = (String) first;
                FileStore store = (FileStore) binding.fileStore;
                // When the reference holds null, no user-data file is written, but the key and
                // list data below are still saved.
                if (userId != null) {
                    AtomicMarkableReference userRef = (AtomicMarkableReference) binding.userIdReference;
                    String newId = (String) userRef.getReference();
                    File target_file = store.files.getSessionFile(sessionId, "user-data");
                    BufferedWriter w = null;
                    try {
                        JSONObject json = new JSONObject();
                        json.put("userId", newId);
                        String data = json.toString();
                        // FileOutputStream truncates any existing user-data file, so only the
                        // latest id is kept; a failure is logged and swallowed, and the finally
                        // block passes the writer, possibly still null, to closeQuietly.
                        w = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(target_file), FileStore.CHARSET));
                        w.write(data);
                        w.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                    } finally {
                        StreamUtils.closeQuietly(w, "Failed to close user metadata file.");
                    }
                }
                Map entries = (Map) second;
                // An empty map or list skips its write, so an empty update leaves the stored
                // session data untouched.
                if (!entries.isEmpty()) {
                    store.writeKeyData(sessionId, entries, false);
                }
                List rollouts = (List) third;
                if (!rollouts.isEmpty()) {
                    store.writeListData(sessionId, rollouts);
                }
                return;
            // Every kind other than 0 and 1 lands here, so an unexpected kind is treated as a
            // transport scheduling request.
            default:
                TransportEvent event = (TransportEvent) first;
                String backendName = event.backendName;
                ErrorCallback callback = (ErrorCallback) second;
                EventPayload payload = (EventPayload) third;
                EventScheduler scheduler = (EventScheduler) target;
                Logger logger = EventScheduler.LOGGER;
                try {
                    TransportBackend backend = scheduler.backendRegistry.get(backendName);
                    // An unregistered backend name is reported through the callback as an
                    // IllegalArgumentException instead of being thrown.
                    if (backend == null) {
                        String msg = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(msg);
                        callback.onError(new IllegalArgumentException(msg));
                    } else {
                        EventPayload preprocessor_result = ((BackendFactory) backend).decorate(payload);
                        Executor executor = scheduler.executor;
                        ScheduleJob job = new ScheduleJob(scheduler, event, preprocessor_result, 5);
                        ((EventStore) executor).execute(job);
                        // A null error tells the callback that the job was handed to the executor.
                        callback.onError(null);
                    }
                } catch (Exception ex) {
                    // Any exception from the lookup, the decoration or the submission is logged
                    // with its message and passed to the callback.
                    logger.warning("Error scheduling event " + ex.getMessage());
                    callback.onError(ex);
                }
        }
    }
}
