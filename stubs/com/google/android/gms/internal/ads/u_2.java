// Stand-in for a media seeker's search state (a target time, b target, c step, d/e floor and ceiling times,
// f/g floor and ceiling positions, h next position).
package com.google.android.gms.internal.ads;

public class u_2 {
    public long a, b, c, d, e, f, g, h;

    public u_2(int unused) {
    }

    /** The position between floor and ceiling where target is expected, one step back, kept inside the range. */
    public static long a(long target, long floorTime, long ceilingTime, long floorPosition, long ceilingPosition, long step) {
        if (floorPosition + 1 >= ceilingPosition || floorTime + 1 >= ceilingTime) {
            return floorPosition;
        }
        double perTime = (double) (ceilingPosition - floorPosition) / (ceilingTime - floorTime);
        long estimate = floorPosition + (long) ((target - floorTime) * perTime) - step;
        return Math.max(floorPosition, Math.min(estimate, ceilingPosition - 1));
    }
}
