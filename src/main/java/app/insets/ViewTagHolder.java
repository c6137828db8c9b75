/*
 * Adds a mutable view field to its base, which is built from a key and a mask.
 */
package app.insets;

import android.view.View;

import com.facebook.internal.g_2;

public final class ViewTagHolder extends g_2 {
    public View view;

    public ViewTagHolder(Object key, int setMask) {
        super(key, setMask);
    }
}
