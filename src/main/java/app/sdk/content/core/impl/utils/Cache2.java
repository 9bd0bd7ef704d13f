package app.sdk.content.core.impl.utils;

/** The callback that the content feed's ad SDKs are started with: it carries the feed's ad model. */
public final class Cache2 {
    public final ModelHolder model;

    public Cache2(ModelHolder model) {
        this.model = model;
    }
}
