// Stand-in for the view that a font-loading callback hands its typeface to (androidx internal).
package fonts;

import android.graphics.Typeface;

public interface TypefaceTarget {
    void setTypeface(Typeface typeface);
}
