package sdk.common.utils.json;

import org.json.JSONObject;

/**
 * Reads of a JSON object that accept a missing object: a null object gives the same default as a missing key.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static int optInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static long optLong(JSONObject json, String key) {
        return json == null ? 0L : json.optLong(key);
    }

    public static String optString(JSONObject json, String key) {
        return json == null ? null : json.optString(key, null);
    }

    public static JSONObject optObject(JSONObject json, String key) {
        return json == null ? null : json.optJSONObject(key);
    }
}
