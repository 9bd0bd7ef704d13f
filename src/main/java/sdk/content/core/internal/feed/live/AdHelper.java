package sdk.content.core.internal.feed.live;

/**
 * The content feed's live-stream part.
 */
public class AdHelper {
    /** Whether live streams are on: off unless the live part is switched on. */
    public static class ReceiverFactory {
        public static volatile boolean enabled;

        public static boolean isEnabled() {
            return enabled;
        }
    }
}
