/*
 * Holds a time source and a map from EventPriority to DelayConfig, and computes retry delays from
 * them. equals, hashCode and toString cover both fields.
 */
package scheduling;

import encoding.EventPriority;
import time.TimeSource;

import java.util.HashMap;

public final class SchedulerConfig
{
    public final TimeSource clock;
    public final HashMap values;

    public SchedulerConfig(TimeSource clock, HashMap priorityConfig)
    {
        this.clock = clock;
        this.values = priorityConfig;
    }

    /**
     * priority must have an entry in values. The delay is 3^(attemptCount - 1) times baseDelay
     * times a factor of at least 1. It is raised to numAttempts minus the current time when that
     * is larger, then capped at maxDelay. For attempt 1 the log of 0 is negative infinity, so the
     * factor is 1 and the result is baseDelay. For baseDelay 1000 and attempt 3, the factor is ln
     * 10000 / ln 2000, about 1.21, giving about 10906 before the floor and cap.
     */
    public final long computeDelay(EventPriority priority, long numAttempts, int attemptCount)
    {
        long maxElapsedSinceFirstAttempt = numAttempts - this.clock.getTime();
        DelayConfig config = (DelayConfig) this.values.get(priority);
        long baseDelay = config.baseDelay;
        int previousAttempts = attemptCount - 1;
        // A baseDelay of 1 or less uses 2 as the multiplier inside the logarithm, while the delay
        // itself still uses baseDelay.
        long logBase = baseDelay > 1L ? baseDelay : 2L;
        double factor = Math.max(1.0D, Math.log(10000.0D) / Math.log(logBase * previousAttempts));
        double baseDelayAdjustedByAttemptNum = Math.pow(3.0D, previousAttempts) * baseDelay * factor;
        return Math.min(Math.max((long) baseDelayAdjustedByAttemptNum, maxElapsedSinceFirstAttempt), config.maxDelay);
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        else
        {
            if (o instanceof SchedulerConfig)
            {
                SchedulerConfig other = (SchedulerConfig) o;
                return this.clock.equals(other.clock) && this.values.equals(other.values);
            }
            else
            {
                return false;
            }
        }
    }

    @Override
    public final int hashCode()
    {
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public final String toString()
    {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
