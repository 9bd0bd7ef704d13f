package sdk.content.core.internal.feed.response;

import java.util.ArrayList;
import java.util.List;

import sdk.content.core.internal.feed.model.AdWebListener;

/**
 * A page of a content stream: its items and how ads are mixed in ({@link Info#type}, 1 for ads among the items).
 */
public class DataStreamResponse extends ApiResponse {
    private final Info info = new Info();
    private final List<AdWebListener> items = new ArrayList<>();

    public Info getInfo() {
        return info;
    }

    public List<AdWebListener> getItems() {
        return items;
    }

    public static class Info {
        public int type;
    }
}
