package app.group.model;

import org.json.JSONObject;

import sdk.common.utils.json.JsonUtils;
import sdk.content.core.internal.feed.response.ApiResponse;

/** The answer to a video model request: the server's code and message, and the video's model ("data"). */
public class VideoModelResponse extends ApiResponse {
    public JSONObject data;

    public static VideoModelResponse parse(JSONObject json) {
        VideoModelResponse response = new VideoModelResponse();
        response.parseBase(json);
        response.data = JsonUtils.optObject(json, "data");
        return response;
    }
}
