/*
 * Converts a rollouts state into E5.b_2 records and hands them to the D8.e_2 list held in the X0
 * binding. Each assignment's rollout id, variant id, value, key and version are copied in
 * iteration order. When the list's e call reports true, a BackgroundTask carrying the list's a()
 * result is passed to the b field of the configuration's y. A debug line is logged afterwards.
 */
package crashlytics;

import app.background.BackgroundTask;

import E5.n_2;

import V7.f_2;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import k6.e_2;

import p.X0;

public final class CrashlyticsRolloutReporter {

    public final X0 binding;

    public CrashlyticsRolloutReporter(X0 dataCollectionArbiter) {
        this.binding = dataCollectionArbiter;
    }

    public final void updateRolloutState(k6.d_2 rolloutsState) {
        X0 configuration = this.binding;
        HashSet assignments = rolloutsState.a;
        ArrayList rollouts = new ArrayList(f_2.E(assignments));
        Iterator iterator = assignments.iterator();

        while(iterator.hasNext()) {
            k6.c_2 assignment = (k6.c_2)(e_2)iterator.next();
            String rolloutId = assignment.b;
            String variantId = assignment.d;
            String value = assignment.e;
            String key = assignment.c;
            long version = assignment.f;
            // Triggers class initialization of n_2.
            l7.b_2 initTrigger = n_2.a;
            // Values over 256 characters are cut, so a 300-character value keeps only characters 0
            // to 255.
            if (value.length() > 256) {
                value = value.substring(0, 256);
            }

            rollouts.add(new E5.b_2(rolloutId, variantId, value, key, version));
        }

        D8.e_2 assignmentList = (D8.e_2)configuration.C;
        // Locking the list object keeps the e update and the a() read together, so the posted list
        // matches this update.
        synchronized(assignmentList) {
            if (((D8.e_2)configuration.C).e(rollouts)) {
                List list = ((D8.e_2)configuration.C).a();
                ((D5.d_2)configuration.y).b.a(new BackgroundTask(configuration, 2, list));
            }
        }

        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null);
        }
    }
}
