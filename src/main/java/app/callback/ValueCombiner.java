package app.callback;

/**
 * Callback with two arguments: merges two untyped values into one result.
 */
public interface ValueCombiner extends U7.a_2 {
   Object combine(Object first, Object second);
}
