package app.callback;

/**
 * Declares no members of its own; it only extends kotlin.Function.
 */
public interface TwentyOneArgCallback extends kotlin.Function<Object> {
}
