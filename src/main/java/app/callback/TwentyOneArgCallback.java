package app.callback;

/**
 * Declares no members of its own; it only extends U7.a_2.
 */
public interface TwentyOneArgCallback extends U7.a_2 {
}
