// Shim for androidx.core's ContextCompat.getNoBackupFilesDir.
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.io.File;

public final class ContextHelper {
    public static File getNoBackupFilesDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
