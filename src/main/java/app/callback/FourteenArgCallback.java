package app.callback;

/**
 * Declares no members of its own; it only extends U7.a_2.
 */
public interface FourteenArgCallback extends U7.a_2 {
}
