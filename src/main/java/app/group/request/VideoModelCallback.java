package app.group.request;

import org.json.JSONException;
import org.json.JSONObject;

import app.group.api.ResultCallback;
import app.group.model.VideoModelResponse;

/** The answer to a video model request, handed to the caller on the main thread (code 0: success). */
public final class VideoModelCallback extends ResponseCallback<VideoModelResponse> {
    public VideoModelCallback(ResultCallback<VideoModelResponse> callback) {
        super(callback);
    }

    @Override
    VideoModelResponse parse(JSONObject body) throws JSONException {
        return VideoModelResponse.parse(body);
    }
}
