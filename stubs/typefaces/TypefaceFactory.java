// Stand-in for androidx.core's TypefaceCompat implementation (internal): builds a typeface from a font file.
package typefaces;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import fonts.FontInfo;

/**
 * Uses only fonts[0] and ignores style, unlike TypefaceCompat, which matches style.
 */
public final class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface create(Context context, FontInfo[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return pfd == null ? null : new Typeface.Builder(pfd.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
