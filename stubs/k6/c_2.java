// Stand-in for Firebase Remote Config's rollout assignment value (k6.c_2): rollout id, parameter key, variant id, value, template version.
package k6;

public final class c_2 implements e_2 {
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final long f;

    public c_2(String rolloutId, String parameterKey, String variantId, String value, long templateVersion) {
        this.b = rolloutId;
        this.c = parameterKey;
        this.d = variantId;
        this.e = value;
        this.f = templateVersion;
    }
}
