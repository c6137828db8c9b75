// Stand-in for Crashlytics' rollout assignment record (E5.b_2).
package E5;

public final class b_2 {
    public final String rolloutId;
    public final String variantId;
    public final String parameterValue;
    public final String parameterKey;
    public final long templateVersion;

    public b_2(String rolloutId, String variantId, String parameterValue, String parameterKey, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterValue = parameterValue;
        this.parameterKey = parameterKey;
        this.templateVersion = templateVersion;
    }
}
