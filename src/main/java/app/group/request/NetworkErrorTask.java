package app.group.request;

import app.group.api.GroupApiHelper;
import app.group.api.ResultCallback;
import sdk.content.core.internal.feed.response.DataStreamResponse;

/** Tells a stream request's caller that there is no network (code -4). */
public final class NetworkErrorTask implements Runnable {
    private final ResultCallback<DataStreamResponse> callback;

    public NetworkErrorTask(ResultCallback<DataStreamResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onFailure(-4, GroupApiHelper.getErrorMessage(-4), null);
        }
    }
}
