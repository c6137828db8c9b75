// Stand-in for the Google Analytics measurement feature flags; each keeps its default.
package analytics;

public final class FeatureFlags {
    public static final Flag monitorSampleInterval = new Flag(3600000L);
    public static final Flag triggerUris = new Flag(Boolean.FALSE);

    public static final class Flag {
        private final Object defaultValue;

        Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
