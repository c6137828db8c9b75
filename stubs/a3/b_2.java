// Shim for kotlin.jvm's KClass-to-Class mapping: h is the class, i its boxed form for primitives.
package a3;

import kotlin.jvm.JvmClassMappingKt;

public final class b_2 {
    public static Class h(g8.e_2 kClass) {
        return kClass.a;
    }

    public static Class i(g8.e_2 kClass) {
        return JvmClassMappingKt.getJavaObjectType(kotlin.jvm.JvmClassMappingKt.getKotlinClass(kClass.a));
    }
}
