package app.sdk.content.core.internal.tab;

/** The content tab's helpers. */
public class AdHelper {
    /** The tab's listener of its list's item clicks. */
    public interface ReceiverFactory {
    }
}
