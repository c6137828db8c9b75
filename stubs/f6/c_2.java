// Shim for the classes R8 merged into f6.c_2, each holding its target in y_3: androidx.webkit's WebViewProviderAdapter (kind 21), a RecyclerView's child-helper callback, and Firebase messaging's NotificationParams over a data Bundle.
package f6;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

public class c_2 {
    public final int kind;
    public Object y_3;

    public c_2(int kind, boolean unused) {
        this.kind = kind;
    }

    /** NotificationParams over a message's data. */
    public c_2(Bundle data) {
        this.kind = 0;
        this.y_3 = data;
    }

    /** The key without its gcm.n. prefix, for log messages. */
    public static String H(String key) {
        return key.startsWith("gcm.n.") ? key.substring("gcm.n.".length()) : key;
    }

    /** The value under key, or under its old gcm.notification. form. */
    public String z(String key) {
        Bundle data = (Bundle) y_3;
        if (data.containsKey(key) || !key.startsWith("gcm.n.")) {
            return data.getString(key);
        }
        return data.getString("gcm.notification." + key.substring("gcm.n.".length()));
    }

    public boolean v(String key) {
        String value = z(key);
        return "1".equals(value) || Boolean.parseBoolean(value);
    }

    public Integer w(String key) {
        String value = z(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + H(key) + "(" + value + ") into an int");
            return null;
        }
    }

    public JSONArray x(String key) {
        String value = z(key);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            Log.w("NotificationParams", "Malformed JSON for key " + H(key) + ": " + value + ", falling back to default");
            return null;
        }
    }

    /** The text under key, else the string resource named by key + "_loc_key", formatted with the "_loc_args". */
    public String y(Resources resources, String packageName, String key) {
        String value = z(key);
        if (value != null && !value.isEmpty()) {
            return value;
        }
        String locKey = z(key + "_loc_key");
        if (locKey == null || locKey.isEmpty()) {
            return null;
        }
        int id = resources.getIdentifier(locKey, "string", packageName);
        if (id == 0) {
            Log.w("NotificationParams", H(key + "_loc_key") + " resource not found: " + locKey);
            return null;
        }
        JSONArray args = x(key + "_loc_args");
        if (args == null) {
            return resources.getString(id);
        }
        Object[] formatArgs = new Object[args.length()];
        for (int i = 0; i < formatArgs.length; i++) {
            formatArgs[i] = args.opt(i);
        }
        return resources.getString(id, formatArgs);
    }

    /** The analytics entries of the message (keys under google.c.a. and from). */
    public Bundle C() {
        Bundle data = (Bundle) y_3;
        Bundle analytics = new Bundle();
        for (String key : data.keySet()) {
            if (key.startsWith("google.c.a.") || key.equals("from")) {
                analytics.putString(key, data.getString(key));
            }
        }
        return analytics;
    }
}
