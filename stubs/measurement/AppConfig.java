// Stand-in for the measurement app config (Play services measurement, not served): measurement is disabled.
package measurement;

public class AppConfig {
    public GlideTarget glideTarget;

    public boolean isDisabled() {
        return true;
    }

    public boolean isEnabled(Object appId, ConfigFlag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
