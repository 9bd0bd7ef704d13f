/*
 * Sends an emoji file to WeChat after a short pause. run sleeps 100 ms on the calling thread, then
 * posts to the UI thread. There it installs the share listener on the agent and sends a
 * WXEmojiObject pointing at path, with the given thumbnail, through WeChatAgent.sendMessage. The
 * listener is set just before sending, so AuthResponseHandler can route the share result to it.
 */
package wechat.login;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXEmojiObject;

import sdk.wechat.common.base.thread.UiThreadRunner;

public class EmojiShareTask implements Runnable {
    public final WeChatAgent agent;
    public final WeChatAgent.ShareListener listener;

    public final int scene;
    public final String description;
    public final String title;
    public final String path;
    public final Bitmap thumb;
    public EmojiShareTask(WeChatAgent agent,
                          WeChatAgent.ShareListener listener,
                          String path, String title, String description, int scene, Bitmap thumb) {
        this.agent = agent;
        this.listener = listener;
        this.path = path;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumb = thumb;
    }
    @Override public void run() {
        try {
            // If the pause is interrupted the share is abandoned and only the stack trace is
            // printed.
            Thread.sleep(100L);
            UiThreadRunner.post(new Runnable() {
                @Override public void run() {
                    agent.shareListener = listener;
                    WXEmojiObject emojiObject = new WXEmojiObject();
                    emojiObject.emojiPath = path;
                    WeChatAgent.sendMessage(agent, title, description, scene, thumb, emojiObject);
                }
            });
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
