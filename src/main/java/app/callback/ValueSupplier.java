/*
 * Callback with no arguments that produces an object when called.
 */
package app.callback;

public interface ValueSupplier extends kotlin.Function<Object> {
   Object get();
}
