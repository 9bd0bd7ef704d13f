package sdk.content.core.internal.feed.response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import sdk.common.utils.json.JsonUtils;
import sdk.content.core.internal.feed.model.AdWebListener;

/**
 * A page of a content stream: its items and how ads are mixed in ({@link Info#type}, 1 for ads among the items).
 */
public class DataStreamResponse extends ApiResponse {
    private final Info info = new Info();
    private final List<AdWebListener> items = new ArrayList<>();

    public Info getInfo() {
        return info;
    }

    public List<AdWebListener> getItems() {
        return items;
    }

    /** The server's answer: code, message, request id, "ad_mode" and the items of "data". */
    public static DataStreamResponse parse(JSONObject json) {
        DataStreamResponse response = new DataStreamResponse();
        response.parseBase(json);
        response.info.type = JsonUtils.optInt(json, "ad_mode");
        JSONArray data = json.optJSONArray("data");
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.optJSONObject(i);
                if (item != null) {
                    response.items.add(AdWebListener.parse(item));
                }
            }
        }
        return response;
    }

    public static class Info {
        public int type;
    }
}
