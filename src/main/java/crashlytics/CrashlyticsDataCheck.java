/*
 * Checks session data: hasValidId returns true only when the f0_2 session's y string is empty and
 * its logger F accepts level 3.
 */
package crashlytics;

import android.text.TextUtils;

import x4.N_2;
import x4.f0_2;

public final class CrashlyticsDataCheck {
    public final Object sessionData;
    public CrashlyticsDataCheck(Object sessionData) {
        this.sessionData = sessionData;
    }
    public boolean hasValidId() {
        f0_2 session = (f0_2) sessionData;
        if (TextUtils.isEmpty(session.y)) {
            N_2 logger = session.F;
            f0_2.e(logger);
            if (logger.C(3)) {
                return true;
            }
        }
        return false;
    }
}
