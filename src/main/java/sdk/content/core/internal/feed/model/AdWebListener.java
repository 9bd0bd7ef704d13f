package sdk.content.core.internal.feed.model;

import org.json.JSONObject;

import sdk.common.utils.json.JsonUtils;

/**
 * One item of a content feed stream: an article or video, or an ad placed among them, with what its row shows
 * (title, source, picture, time) and the address its detail page opens.
 */
public class AdWebListener {
    public boolean ad;
    public long groupId;
    public String title;
    public String source;
    public String imageUrl;
    public String articleUrl;
    public long publishTime;

    public boolean isAd() {
        return ad;
    }

    /** An item of the stream's "data" list. */
    public static AdWebListener parse(JSONObject json) {
        AdWebListener item = new AdWebListener();
        item.ad = json.optBoolean("is_ad", false);
        item.groupId = JsonUtils.optLong(json, "group_id");
        item.title = JsonUtils.optString(json, "title");
        item.source = JsonUtils.optString(json, "source");
        item.imageUrl = JsonUtils.optString(json, "image_url");
        item.articleUrl = JsonUtils.optString(json, "article_url");
        item.publishTime = JsonUtils.optLong(json, "publish_time");
        return item;
    }
}
