// Shim for android.app.Application as the app's base class (base.StickerView).
package base;

import android.app.Application;

public class StickerView extends Application {
}
