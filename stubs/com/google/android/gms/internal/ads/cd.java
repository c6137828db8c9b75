// Stand-in: a holder the rich-text editor (y: its InputExtensions) and the emoji font loader (typeface and metadata) share.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

public class cd {
    public Object y;
    public Typeface typeface;
    public Object metadata;

    public cd(Object y) {
        this.y = y;
    }

    public cd(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
