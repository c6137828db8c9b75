// Shim for androidx.core.view.SoftwareKeyboardControllerCompat (keyboard.KeyboardController): wraps the served controller.
package keyboard;

import android.view.View;

import androidx.core.view.SoftwareKeyboardControllerCompat;

public final class KeyboardController {
    public final SoftwareKeyboardControllerCompat a;

    public KeyboardController(View view) {
        this.a = new SoftwareKeyboardControllerCompat(view);
    }
}
