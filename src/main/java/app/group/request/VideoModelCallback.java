package app.group.request;

import org.json.JSONException;
import org.json.JSONObject;

import app.group.api.GroupApiHelper;
import app.group.api.ResultCallback;
import app.group.model.VideoModelResponse;
import sdk.content.core.internal.feed.net.HttpRequest;

/** The answer to a video model request, handed to the caller on the main thread (code 0: success). */
public final class VideoModelCallback implements HttpRequest.Callback {
    private final ResultCallback<VideoModelResponse> callback;

    public VideoModelCallback(ResultCallback<VideoModelResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String body) {
        final VideoModelResponse response;
        try {
            response = VideoModelResponse.parse(new JSONObject(body));
        } catch (JSONException e) {
            onFailure(-2, e);
            return;
        }
        RequestDispatcher.mainHandler.post(() -> {
            if (callback == null) {
                return;
            }
            if (response.isSuccess()) {
                callback.onSuccess(response);
            } else {
                callback.onFailure(response.code, response.message, response);
            }
        });
    }

    @Override
    public void onFailure(final int code, Throwable cause) {
        RequestDispatcher.mainHandler.post(() -> {
            if (callback != null) {
                callback.onFailure(code, GroupApiHelper.getErrorMessage(code), null);
            }
        });
    }
}
