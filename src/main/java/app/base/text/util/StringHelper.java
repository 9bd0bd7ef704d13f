package app.base.text.util;

import app.group.api.GroupApiHelper;
import app.text.TextHelper;
import solvevik.init.SignKeys;

/** The content requests' text helpers: a signing time in seconds, and a request address on the content server. */
public final class StringHelper {
    private StringHelper() {
    }

    /** The key's value divided by [divisor], as text (milliseconds -> seconds with 1000). */
    public static String divideToString(SignKeys key, long divisor) {
        return TextHelper.divideToString(key, divisor);
    }

    /** The content server's address followed by [path], appended to [builder]. */
    public static String buildUrl(StringBuilder builder, String path) {
        return builder.append(GroupApiHelper.getDebugHost()).append(path).toString();
    }
}
