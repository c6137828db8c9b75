/*
 * Callback that takes two objects and returns one combined object.
 */
package app.callback;

public interface ValueCombiner extends kotlin.Function<Object> {
   Object combine(Object first, Object second);
}
