package app.group.request;

import org.json.JSONException;
import org.json.JSONObject;

import app.group.api.GroupApiHelper;
import app.group.api.ResultCallback;
import sdk.content.core.internal.feed.net.HttpRequest;
import sdk.content.core.internal.feed.response.ApiResponse;

/** An answer parsed into its response and handed to the caller on the main thread (code 0: success). */
abstract class ResponseCallback<T extends ApiResponse> implements HttpRequest.Callback {
    private final ResultCallback<T> callback;

    ResponseCallback(ResultCallback<T> callback) {
        this.callback = callback;
    }

    abstract T parse(JSONObject body) throws JSONException;

    /** Runs on the request's thread once the answer is parsed, before the caller hears it. */
    void onParsed(T response) {
    }

    @Override
    public void onSuccess(String body) {
        final T response;
        try {
            response = parse(new JSONObject(body));
        } catch (JSONException e) {
            onFailure(-2, e);
            return;
        }
        onParsed(response);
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
