/*
 * Casts the one argument to a String and appends it to ToolsActivity's shared static item list; a
 * non-String argument throws before the list changes.
 */
package app.docscanner.ui;

import com.example.test.Activity.Document.ToolsActivity;

import java.util.ArrayList;

public final class AddToListAction implements f8.l {
    @Override
    public final Object e(Object obj) {
        String s = (String) obj;
        ArrayList list = ToolsActivity.itemList;
        ToolsActivity.itemList.add(s);
        return U7.i_2.a;
    }
}
