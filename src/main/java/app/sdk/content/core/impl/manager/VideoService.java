package app.sdk.content.core.impl.manager;

/** The content SDK's video part, started with the SDK. */
public interface VideoService {
    void initVideo();
}
