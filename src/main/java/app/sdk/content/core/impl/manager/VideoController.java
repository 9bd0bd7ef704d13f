package app.sdk.content.core.impl.manager;

/** Holds the content SDK's video part when the app has one (none: null). */
public final class VideoController {
    public static final VideoController instance = new VideoController();
    public static volatile VideoService videoService;

    private VideoController() {
    }
}
