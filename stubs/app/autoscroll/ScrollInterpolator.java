// Stand-in for androidx.core AutoScrollHelper's scroll ramp (private in core): the scroll speed
// factor rises to 1 over rampUpDuration after start and falls back to 0 over rampDownDuration after stop.
package app.autoscroll;

public class ScrollInterpolator {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long lastTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float velocity;

    public float valueAt(long time) {
        if (time < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || time < stopTime) {
            return clamp((time - startTime) / (float) rampUpDuration);
        }
        return stopValue * (1.0f - clamp((time - stopTime) / (float) rampDownDuration));
    }

    private static float clamp(float value) {
        return Math.max(0.0f, Math.min(1.0f, value));
    }
}
