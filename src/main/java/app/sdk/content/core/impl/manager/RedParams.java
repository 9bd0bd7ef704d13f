package app.sdk.content.core.impl.manager;

import android.text.TextUtils;

/**
 * The red-packet ("luck") parameters that the content server handed out ({@link #params}) and whether they come
 * with the full grant ({@link #empower}); none until the server gives them.
 */
public final class RedParams {
    public static volatile String params;
    public static volatile String empower;

    private RedParams() {
    }

    public static boolean hasRedParams() {
        return !TextUtils.isEmpty(params);
    }

    public static boolean hasEmpower() {
        return !TextUtils.isEmpty(empower);
    }
}
