/*
 * Handles the outcome of a registration request: both paths clear the shared in-flight flag, and
 * only success passes the response on to update the account token.
 */
package app.group.api;

import sdk.content.core.internal.feed.response.ApiResponse;
import solvevik.init.AccountManager;

/**
 * 注册结果回调
 */
public final class ApiResultHandler implements ResultCallback {
    @Override
    public void onSuccess(Object result) {
        ApiResponse response = (ApiResponse) result;
        RequestState.inFlight.set(false);
        AccountManager.getInstance().updateToken(response);
    }

    @Override
    public void onFailure(int errCode, String msg, Object result) {
        ApiResponse response = (ApiResponse) result;
        RequestState.inFlight.set(false);
    }
}
