/*
 * Shares a web link to WeChat. run waits 100 ms, then on the UI thread sets the agent's share
 * listener and sends a WXWebpageObject for url, with the given thumbnail, through
 * WeChatAgent.sendMessage. Setting the listener first lets the share response reach it.
 */
package wechat.login;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import sdk.wechat.common.base.thread.UiThreadRunner;

public class WebpageShareTask implements Runnable {
    public final WeChatAgent agent;
    public final WeChatAgent.ShareListener listener;

    public final int scene;
    public final String description;
    public final String title;
    public final String url;
    public final Bitmap thumb;
    public WebpageShareTask(WeChatAgent agent,
                            WeChatAgent.ShareListener listener,
                            String url, String title, String description, int scene, Bitmap thumb) {
        this.agent = agent;
        this.listener = listener;
        this.url = url;
        this.title = title;
        this.description = description;
        this.scene = scene;
        this.thumb = thumb;
    }
    @Override public void run() {
        try {
            Thread.sleep(100L);
            UiThreadRunner.post(new Runnable() {
                @Override public void run() {
                    agent.shareListener = listener;
                    WXWebpageObject webpageObject = new WXWebpageObject(url);
                    WeChatAgent.sendMessage(agent, title, description, scene, thumb, webpageObject);
                }
            });
        } catch (InterruptedException e) {
            // Interruption skips the post entirely, so no message is sent and the listener stays
            // as before.
            e.printStackTrace();
        }
    }
}
