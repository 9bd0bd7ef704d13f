package app.sdk.content.core.impl.adhub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.content.core.impl.adbase.AdSdk;
import app.sdk.content.core.impl.utils.Cache2;

/** The content feed's ad SDKs by key ({@link #adMap}) and the ad callbacks registered with it. */
public final class AdRegistry {
    private static final AdRegistry INSTANCE = new AdRegistry();

    public final Map<String, AdSdk> adMap = new HashMap<>();
    public final List<Cache2> callbacks = new ArrayList<>();

    private AdRegistry() {
    }

    public static AdRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Cache2 callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }
}
