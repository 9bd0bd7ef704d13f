package app.support.common.util.helper.coroutine;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** The report SDK's utilities: URL encoding of query values. */
public class CoroutineUtils {
    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
