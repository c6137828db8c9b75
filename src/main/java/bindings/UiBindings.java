package bindings;

import com.example.test.Activity.Document.ToolsActivity;

import layouts.ToolsBinding;

/** Access to the binding of the most recently created tools screen. */
public final class UiBindings {
    public static ToolsBinding get() {
        return ToolsActivity.binding;
    }

    public static ToolsBinding getInstance() {
        return ToolsActivity.binding;
    }
}
