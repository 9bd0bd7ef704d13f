package sdk.content.core.internal.feed.event;

import app.config.cache2.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics event of the content feed: its name, the channel (category) and entry tag it belongs to, the caller's
 * extra data and the values put on it; {@link #send()} hands it to the app's event dispatcher.
 */
public class BuildEntity {
    private final String event;
    private final Map<String, Object> params = new HashMap<>();

    public BuildEntity(String category, String event, String tag, Map<String, Object> extraData) {
        this.event = event;
        if (extraData != null) {
            params.putAll(extraData);
        }
        params.put("category", category);
        params.put("tag", tag);
    }

    public BuildEntity putString(String key, String value) {
        params.put(key, value);
        return this;
    }

    public BuildEntity putLong(String key, long value) {
        params.put(key, value);
        return this;
    }

    public BuildEntity putInt(String key, int value) {
        params.put(key, value);
        return this;
    }

    public void send() {
        EventDispatcher.dispatch(event, params);
    }
}
