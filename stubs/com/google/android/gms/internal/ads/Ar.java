// Stand-in for a merged helper class of the ads SDK: string joining and a non-null argument check.
package com.google.android.gms.internal.ads;

public final class Ar {
    public static String j(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static void n(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
