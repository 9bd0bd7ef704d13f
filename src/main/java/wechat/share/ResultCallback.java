/*
 * Callback that receives a SocialResult when an operation finishes.
 */
package wechat.share;

public interface ResultCallback {
    void onResult(SocialResult result);
}
