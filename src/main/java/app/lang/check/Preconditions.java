package app.lang.check;

/** Null checks of the Java ports of Kotlin code: a null value fails with the given message, as Kotlin's own checks do. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** The text of a log line that names a value: the label, then the value (as Kotlin's string template). */
    public static String formatKeyValue(String label, Object value) {
        return label + value;
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
