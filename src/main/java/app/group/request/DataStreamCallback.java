package app.group.request;

import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.group.api.GroupApiHelper;
import app.group.api.ResultCallback;
import sdk.content.core.internal.feed.net.HttpRequest;
import sdk.content.core.internal.feed.request.ApiParams;
import sdk.content.core.internal.feed.response.DataStreamResponse;

/**
 * The answer to a stream request: reported (success with its items and ads, or failure with its code and the time
 * it took), then handed to the caller on the main thread.
 */
public final class DataStreamCallback implements HttpRequest.Callback {
    private final ApiParams request;
    private final Map<String, Object> extData;
    private final ResultCallback<DataStreamResponse> callback;
    private final long start = SystemClock.elapsedRealtime();

    public DataStreamCallback(ApiParams request, Map<String, Object> extData, ResultCallback<DataStreamResponse> callback) {
        this.request = request;
        this.extData = extData;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String body) {
        final DataStreamResponse response;
        try {
            response = DataStreamResponse.parse(new JSONObject(body));
        } catch (JSONException e) {
            onFailure(-2, e);
            return;
        }
        long time = SystemClock.elapsedRealtime() - start;
        if (!response.isSuccess()) {
            fail(time, response.code, response.message, null, response);
            return;
        }
        GroupApiHelper.logRequestSuccess(request, time, response.requestId, response, extData);
        RequestDispatcher.mainHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void onFailure(int code, Throwable cause) {
        fail(SystemClock.elapsedRealtime() - start, code, GroupApiHelper.getErrorMessage(code), cause, null);
    }

    private void fail(long time, final int code, final String message, Throwable cause, final DataStreamResponse response) {
        GroupApiHelper.logRequestFailure(request, time, response == null ? null : response.requestId, code, message,
                cause, extData);
        RequestDispatcher.mainHandler.post(() -> {
            if (callback != null) {
                callback.onFailure(code, message, response);
            }
        });
    }
}
