// Stand-in for the view binding of the document filter dialog: root, five check marks (a-e), rows (f-j) and labels (k-o).
package com.google.android.gms.internal.ads;

public final class zi {
    public final Object root;
    public final Object a, b, c, d, e, f, g, h, i, j, k, l, m, n, o;

    public zi(Object root, Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i,
              Object j, Object k, Object l, Object m, Object n, Object o) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
