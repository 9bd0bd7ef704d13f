package sdk.content.core.internal.feed.request;

import org.json.JSONException;
import org.json.JSONObject;

import app.group.api.GroupApiHelper;
import app.group.api.ResultCallback;
import sdk.content.core.internal.feed.net.HttpRequest;
import sdk.content.core.internal.feed.response.ActionResponse;

/**
 * Turns the answer of an item action into an {@link ActionResponse} for the caller: success when the server's code
 * is 0, else a failure with the server's or the error code's message.
 */
public class CleanupDialog implements HttpRequest.Callback {
    private final ResultCallback<ActionResponse> result;

    public CleanupDialog(ResultCallback<ActionResponse> result) {
        this.result = result;
    }

    @Override
    public void onSuccess(String body) {
        ActionResponse response;
        try {
            response = GroupApiHelper.parseActionResponse(new JSONObject(body));
        } catch (JSONException e) {
            onFailure(-2, e);
            return;
        }
        if (result == null) {
            return;
        }
        if (response.isSuccess()) {
            result.onSuccess(response);
        } else {
            result.onFailure(response.code, response.message, response);
        }
    }

    @Override
    public void onFailure(int code, Throwable cause) {
        if (result != null) {
            result.onFailure(code, GroupApiHelper.getErrorMessage(code), null);
        }
    }
}
