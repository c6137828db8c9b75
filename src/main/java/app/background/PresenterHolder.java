/*
 * Mutable holder for a handler, chooser controller and tag table; BackgroundTask opcode 0 reads
 * its presenter.
 */
package app.background;

import android.os.Handler;

import com.example.test.Model.db.tables.TagTable;

import app.docscanner.ui.ChooserController;

public final class PresenterHolder {
    public Handler handler;
    public ChooserController presenter;
    public TagTable tagTable;
}
