package sdk.content.core.internal.feed.settings;

/**
 * The difference between the server's clock and this device's, in milliseconds, added to local time when signing.
 */
public final class TimeSync {
    public static volatile long offset;

    private TimeSync() {
    }
}
