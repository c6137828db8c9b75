// Stand-in for an ads SDK flag: p() gives its default value, as no remote flag values are served.
package com.google.android.gms.internal.ads;

public final class z7_2 {
    private final Object defaultValue;

    public z7_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object p() {
        return defaultValue;
    }
}
