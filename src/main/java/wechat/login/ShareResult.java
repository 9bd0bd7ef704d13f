package wechat.login;

import wechat.share.SocialResult;

/** The result of a WeChat share. */
public class ShareResult extends SocialResult {
}
