// Shim for androidx.webkit's BoundaryInterfaceReflectionUtil.castToSuppLibClass under the app's name.
package boundary;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public final class ImageContext {
    public static <T> T createProxy(Class<T> type, InvocationHandler handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler);
    }
}
