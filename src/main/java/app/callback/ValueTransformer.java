/*
 * Callback that maps one input object to one output object.
 */
package app.callback;

public interface ValueTransformer extends kotlin.Function<Object> {
   Object transform(Object input);
}
