package app.callback;

/**
 * Callback with one argument: maps one untyped input to one untyped output.
 */
public interface ValueTransformer extends U7.a_2 {
   Object transform(Object input);
}
