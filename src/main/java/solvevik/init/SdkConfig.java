package solvevik.init;

/**
 * The content SDK's settings as it starts with them: the partner name and the key that requests are signed with.
 */
public final class SdkConfig {
    public static volatile String partner;
    public static volatile String SIGN_KEY;

    private SdkConfig() {
    }
}
