package app.holder;

import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ActionMode;

import com.example.test.R;

import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.PdfToolsData.Activity.OrganizePdfActivity;

import app.reorder.DeleteClickListener;
import prefs.AppGlobals;
import selection.SelectionCallback;

/**
 * kind picks the role: 3 the connection pool's route record, 19 the flash setting of a
 * DocCreatorActivity, 22 the page-selection action mode of an OrganizePdfActivity. owner and
 * activity both hold the host.
 */
public final class ActivityHolder implements ActionMode.Callback {
    public final int kind;
    public final Object owner;
    public final Object activity;

    public ActivityHolder(int kind) {
        this(null, kind);
    }

    public ActivityHolder(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.activity = owner;
    }

    /** Kind 19: the flash button shows the stored KEY_FLASH_OPTION as its selected state. */
    public final void refreshFlash() {
        boolean flashOn = ((SharedPreferences) AppGlobals.instance.preferences).getBoolean("KEY_FLASH_OPTION", false);
        ((DocCreatorActivity) owner).flashButton.setSelected(flashOn);
    }

    /** Kind 22: the page-selection mode offers Remove. */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        menu.add(R.string.remove_pages).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    /** Kind 22: Remove asks first; Remove in the dialog drops the selected pages, Cancel keeps them. */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        SelectionCallback callback = new SelectionCallback(mode);
        new AlertDialog.Builder((OrganizePdfActivity) activity)
                .setMessage(R.string.remove_pages_desc)
                .setPositiveButton(R.string.remove_pages, new DeleteClickListener(this, false, callback))
                .setNegativeButton(R.string.pdf_viewer_cancel, new DeleteClickListener(this, true, callback))
                .show();
        return true;
    }

    /** Kind 22: leaving the action mode clears the page selection. */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        OrganizePdfActivity host = (OrganizePdfActivity) activity;
        host.gridAdapter.selectedPositions.clear();
        host.gridAdapter.refresh();
        host.actionMode = null;
    }
}
