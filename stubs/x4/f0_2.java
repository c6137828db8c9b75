// Stand-in for the measurement service holder (x4.f0_2): y is the app id, F the logger; e checks a component was created.
package x4;

public final class f0_2 {
    public final String y;
    public final N_2 F;

    public f0_2(String appId, N_2 logger) {
        this.y = appId;
        this.F = logger;
    }

    public static void e(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
