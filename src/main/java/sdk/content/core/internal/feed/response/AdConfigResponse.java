package sdk.content.core.internal.feed.response;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import sdk.content.core.internal.feed.model.ConfigEntry;

/**
 * The ad settings answer: the raw "data" object and the settings parsed from it, by key.
 */
public class AdConfigResponse extends ApiResponse {
    public JSONObject data;
    public final Map<String, ConfigEntry> configs = new HashMap<>();
}
