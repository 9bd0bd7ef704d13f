package sdk.content.core.internal.feed.model;

/**
 * The access token that registration returns: the token, its lifetime in seconds and the user it stands for.
 */
public class TokenInfo {
    public final String accessToken;
    public final long expiresIn;
    public final String userId;
    public final int userType;

    public TokenInfo(String accessToken, long expiresIn, String userId, int userType) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
        this.userId = userId;
        this.userType = userType;
    }
}
