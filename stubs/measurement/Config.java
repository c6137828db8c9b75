// Stand-in for the measurement config flags (Play services measurement, not served): defaults only.
package measurement;

public final class Config {
    public static final ConfigFlag DELAYED_UPLOAD = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag BACKGROUND_BATCH = new ConfigFlag(Boolean.FALSE);
    public static final ConfigFlag TRIGGER_STALE_MS = new ConfigFlag(0L);
}
