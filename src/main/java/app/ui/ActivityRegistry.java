/*
 * Keeps a static list of LoadingActivity instances, added during creation and removed in
 * onDestroy.
 */
package app.ui;

import java.util.ArrayList;

public abstract class ActivityRegistry {
    public static final ArrayList ACTIVITIES = new ArrayList();
}
