// Stand-in for the Play services package checks wrapper.
package wrappers;

import android.content.Context;

public final class PackageChecks {
    public static PackageChecks from(Context context) {
        return new PackageChecks();
    }

    public boolean isCallerInstantApp() {
        return false;
    }
}
