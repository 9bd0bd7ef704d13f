package sdk.content.core.internal.feed.request;

/**
 * What a stream request asks for: the channel (category), the entry tag and the action (null or "loadmore" for the
 * next page, else a refresh).
 */
public class ApiParams {
    public String category;
    public String tag;
    public String action;
    /** Whether the user's own tab is asked for (else the channel's stream). */
    public boolean userTab;
    /** How many items a page asks for. */
    public int count = 10;

    public ApiParams() {
    }

    public ApiParams(ApiParams other) {
        if (other != null) {
            category = other.category;
            tag = other.tag;
            action = other.action;
            userTab = other.userTab;
            count = other.count;
        }
    }
}
