package sdk.content.core.internal.feed.response;

import org.json.JSONObject;

import sdk.common.utils.json.JsonUtils;
import sdk.content.core.internal.feed.model.TokenInfo;

/**
 * A content server answer: its code ("ret", 0 for success), message and request id; registration adds the token.
 */
public class ApiResponse {
    public int code;
    public String message;
    public String requestId;
    public TokenInfo token;

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    /** Reads the fields that every answer carries. */
    public void parseBase(JSONObject json) {
        setCode(JsonUtils.optInt(json, "ret"));
        message = JsonUtils.optString(json, "msg");
        requestId = JsonUtils.optString(json, "req_id");
    }
}
