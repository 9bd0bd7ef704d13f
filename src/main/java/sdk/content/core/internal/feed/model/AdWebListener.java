package sdk.content.core.internal.feed.model;

/**
 * One item of a content feed stream: an article or video, or an ad placed among them.
 */
public class AdWebListener {
    public boolean ad;

    public boolean isAd() {
        return ad;
    }
}
