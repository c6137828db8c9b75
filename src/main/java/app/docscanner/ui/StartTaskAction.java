/*
 * Starts a new ImageImportTask2 with no arguments each time it is invoked and returns without
 * waiting for the task.
 */
package app.docscanner.ui;

import com.example.test.Activity.Document.ToolsActivity;

import java.util.ArrayList;

public final class StartTaskAction implements f8.a_2 {
    @Override
    public final Object a() {
        ArrayList list = ToolsActivity.itemList;
        new ImageImportTask2().execute(new Void[0]);
        return U7.i_2.a;
    }
}
