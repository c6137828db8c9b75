// Shim: reaches TextInputLayout's package-private end icon view (served Material) for the merged copy of its end-icon task.
package com.google.android.material.textfield;

import android.view.View;

public final class TextInputAccess {
    public static View endIconView(TextInputLayout layout) {
        return layout.getEndIconView();
    }
}
