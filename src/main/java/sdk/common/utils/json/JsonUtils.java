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

    /** The JSON object that [text] holds, null if it is no JSON object. */
    public static JSONObject parseObject(String text) {
        try {
            return new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /** Called as `getJsonObject(json, key)` too: [optObject]. */
    public static JSONObject getJsonObject(JSONObject json, String key) {
        return optObject(json, key);
    }
}
