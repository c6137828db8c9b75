// Stand-in for the image loader's argument checks.
package checks;

public final class Arguments {
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
