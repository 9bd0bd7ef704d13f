package app.common.base.check;

/** The content SDK's start-up checks. */
public final class JsonUtils {
    private JsonUtils() {
    }

    /** Throws an IllegalArgumentException with [message] when [value] is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
