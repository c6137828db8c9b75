/*
 * Returns the given insets unchanged, the identity case of InsetsProcessor.
 */
package app.insets;

public final class IdentityInsetsProcessor implements InsetsProcessor {
    @Override
    public final Compat process(Compat value) {
        return value;
    }
}
