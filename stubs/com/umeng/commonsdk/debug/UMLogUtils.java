// Stand-in for Umeng's debug log helper com.umeng.commonsdk.debug.UMLogUtils (Umeng SDK, not served).
package com.umeng.commonsdk.debug;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    /** The text made safe to put in a URL (UTF-8 percent-encoding); null stays null. */
    public static String makeUrl(String text) {
        if (text == null) return null;
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
