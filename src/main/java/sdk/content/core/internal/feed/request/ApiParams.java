package sdk.content.core.internal.feed.request;

/**
 * What a stream request asks for: the channel (category), the entry tag and the action (null or "loadmore" for the
 * next page, else a refresh).
 */
public class ApiParams {
    public String category;
    public String tag;
    public String action;
}
