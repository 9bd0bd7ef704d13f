package wechat.login;

import wechat.share.SocialResult;

/** The answer to a WeChat login: the auth data and, once exchanged, the token. */
public class LoginResponse extends SocialResult {
    public final AuthAnswer data = new AuthAnswer();
    public TokenResult tokenResult;

    /** The access token and open id that the auth code was exchanged for. */
    public static class TokenResult {
        public String accessToken;
        public String openId;
    }
}
