package app.sdk.content.core.impl.manager;

import app.sdk.content.core.impl.live.LiveController;

/** Holds the content SDK's live part when the app has one (none: null). */
public final class LiveManager {
    public static final LiveManager instance = new LiveManager();
    public static volatile LiveController liveController;

    private LiveManager() {
    }
}
