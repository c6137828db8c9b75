// Stands in for R8's outlined StringBuilder helpers (string concatenation split out of the app's code).
package app.text;

public final class StringUtils {
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String append(StringBuilder builder, Object first, Object second) {
        return concat(builder, first, second);
    }

    public static String join(StringBuilder builder, Object first, Object second) {
        return concat(builder, first, second);
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        return concat(builder, first, second);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
