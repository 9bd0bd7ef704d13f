package app.sdk.content.core.impl.utils;

/** The content feed's ad model, made once when the SDK starts. */
public final class ModelHolder {
    public static volatile ModelHolder instance;
}
