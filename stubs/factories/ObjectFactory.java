// Shim for Gson's ObjectConstructor.
package factories;

import com.google.gson.internal.ObjectConstructor;

public interface ObjectFactory extends ObjectConstructor {
}
