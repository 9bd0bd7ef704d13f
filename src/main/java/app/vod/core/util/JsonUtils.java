package app.vod.core.util;

/** The video-on-demand player's details that video requests carry. */
public final class JsonUtils {
    /** The version of the video player library; none is part of this app, so empty. */
    public static volatile String vodVersion = "";

    private JsonUtils() {
    }

    public static String getVodVersion() {
        return vodVersion;
    }
}
