// Stand-in: the rich-text editor's layout helper (e: the editor whose children are the document's lines).
package com.google.android.gms.internal.ads;

public class yk {
    public final Object e;

    public yk(Object editor) {
        e = editor;
    }
}
