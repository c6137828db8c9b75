package common;

/**
 * A small holder built with a kind code: the ad request builder for AdController, and the click
 * wrapper whose target is the slider for DocumentAdapter.
 */
public final class BuilderWrapper {
    public final int kind;
    public Object target;

    public BuilderWrapper(int kind) {
        this.kind = kind;
    }
}
