// Shim for kotlin.jvm.internal.Reflection (g8.r_2): a(jClass) is getOrCreateKotlinClass.
package g8;

public final class r_2 {
    private r_2() {
    }

    public static e_2 a(Class<?> jClass) {
        return new e_2(jClass);
    }
}
