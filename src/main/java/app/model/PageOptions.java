package app.model;

/**
 * The screen that a crop run reports its result to.
 */
public interface PageOptions {
}
