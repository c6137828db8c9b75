// Stand-in for Play services' Gservices key cache; there is no Gservices provider, so every key reads as absent.
package com.google.android.gms.internal.clearcut;

import android.content.ContentResolver;
import android.net.Uri;
import java.util.HashMap;
import java.util.regex.Pattern;

public final class D0_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Pattern c = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern d = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
    public static final HashMap g = new HashMap();
    public static Object k = new Object();

    public static void c(ContentResolver resolver) {
    }

    public static Object a(HashMap cache, String key, Object defaultValue) {
        synchronized (D0_2.class) {
            return cache.containsKey(key) ? cache.get(key) : null;
        }
    }

    /**
     * Always gives null in this stub, whereas Play services' Gservices reads the key from the
     * gservices content provider.
     */
    public static String b(ContentResolver resolver, String key) {
        return null;
    }

    public static void d(Object version, HashMap cache, String key, Object value) {
        synchronized (D0_2.class) {
            if (version == k) {
                cache.put(key, value);
            }
        }
    }
}
