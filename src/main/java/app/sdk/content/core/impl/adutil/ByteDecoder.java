package app.sdk.content.core.impl.adutil;

/** The content feed's ad part: whether it logs for debugging (the SDK's debug setting). */
public final class ByteDecoder {
    public static volatile boolean debug;

    private ByteDecoder() {
    }
}
