package app.group.request;

import org.json.JSONException;
import org.json.JSONObject;

import app.group.api.GroupApiHelper;
import app.group.api.ResultCallback;
import sdk.content.core.internal.feed.response.ApiResponse;
import solvevik.init.TokenHelper;

/**
 * The answer to a registration: on code 0 the token is kept with the device id it was asked for
 * ({@link TokenHelper#saveToken}), then the caller hears the result on the main thread.
 */
public final class RegisterCallback extends ResponseCallback<ApiResponse> {
    private final String deviceId;

    public RegisterCallback(ResultCallback<ApiResponse> callback, String deviceId) {
        super(callback);
        this.deviceId = deviceId;
    }

    @Override
    ApiResponse parse(JSONObject body) throws JSONException {
        return GroupApiHelper.parseLoginResponse(body);
    }

    @Override
    void onParsed(ApiResponse response) {
        if (response.isSuccess()) {
            TokenHelper.getInstance().saveToken(response.token, deviceId);
        }
    }
}
