package app.group.request;

import org.json.JSONException;
import org.json.JSONObject;

import app.group.api.GroupApiHelper;
import app.group.api.ResultCallback;
import sdk.content.core.internal.feed.net.HttpRequest;
import sdk.content.core.internal.feed.response.ApiResponse;
import solvevik.init.TokenHelper;

/**
 * The answer to a registration: on code 0 the token is kept with the device id it was asked for
 * ({@link TokenHelper#saveToken}), then the caller hears the result on the main thread.
 */
public final class RegisterCallback implements HttpRequest.Callback {
    private final ResultCallback<ApiResponse> callback;
    private final String deviceId;

    public RegisterCallback(ResultCallback<ApiResponse> callback, String deviceId) {
        this.callback = callback;
        this.deviceId = deviceId;
    }

    @Override
    public void onSuccess(String body) {
        final ApiResponse response;
        try {
            response = GroupApiHelper.parseLoginResponse(new JSONObject(body));
        } catch (JSONException e) {
            onFailure(-2, e);
            return;
        }
        if (response.isSuccess()) {
            TokenHelper.getInstance().saveToken(response.token, deviceId);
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
