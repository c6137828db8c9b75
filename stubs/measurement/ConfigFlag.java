// Stand-in for a measurement config flag (Play services measurement, not served): keeps its default.
package measurement;

public final class ConfigFlag {
    private final Object defaultValue;

    public ConfigFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
