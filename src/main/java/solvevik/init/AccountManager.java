package solvevik.init;

/**
 * The content SDK's account: the access token that registration gave, sent with each request.
 */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();

    private volatile String accessToken;

    private AccountManager() {
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Keeps the access token of a registration's answer (none: the token stays as it was). */
    public void updateToken(sdk.content.core.internal.feed.response.ApiResponse response) {
        if (response != null && response.token != null) {
            accessToken = response.token.accessToken;
        }
    }
}
