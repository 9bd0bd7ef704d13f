package sdk.wechat.common.core.app;

import android.content.Context;

import app.base.context.ContextAccessKt;

/** Gives the WeChat agent the application's context. */
public final class ContextProvider {
    private static final ContextProvider INSTANCE = new ContextProvider();

    public static ContextProvider getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return ContextAccessKt.getContext();
    }
}
