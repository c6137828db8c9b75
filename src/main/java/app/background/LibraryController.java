/*
 * Holds the state of a document library screen: the current mode, a list of pending pages, a tag
 * table and a tag name. It reports mode changes and preview updates to a StateListener. setState
 * clears temporary files and the pending list before it switches modes, and DispatchTask reads the
 * pending list to report the queue size.
 */
package app.background;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.example.test.Model.core.DocumentManager;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Model.db.tables.TableRegister;
import com.example.test.Model.db.tables.TagTable;

import java.util.ArrayList;

import analytics.Analytics;

public final class LibraryController {
    public final listeners.StateListener listener;
    public final TagTable tagTable;
    public final String tagKey;
    public int state = 1;
    /**
     * pending and pages are the same list object, so clearing one also clears the other.
     */
    public final ArrayList pending = new ArrayList<>();
    /** The documents tab reads the pending pages and the tag key under these names. */
    public final ArrayList pages = pending;
    public final String documentName;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public LibraryController(Context context, listeners.StateListener listener) {
        this.listener = listener;
        new DocumentManager(context);
        this.tagTable = (TagTable) TableRegister.get().getTable("tbl_tag");
        Resources res = context.getResources();
        this.tagKey = Analytics.formatDocumentName(res.getString(2131886509));
        // documentName holds the same formatted string as tagKey.
        this.documentName = tagKey;
    }

    /**
     * Temporary files and pending pages are discarded before the new mode is recorded, so the
     * listener hears of the mode only once the old work is gone.
     */
    public final void setState(int newState) {
        LocalStorageManager.get().clearTmpFolder();
        pending.clear();
        this.state = newState;
        listener.updateMode(newState);
    }
}
