/*
 * Shares a bitmap to WeChat after a short pause. run sleeps 100 ms, then on the UI thread installs
 * the listener on the agent and sends a WXImageObject built from the image. The same bitmap is
 * also passed as the thumbnail.
 */
package wechat.login;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.WXImageObject;

import sdk.wechat.common.base.thread.UiThreadRunner;

public class ImageShareTask implements Runnable {
    public final WeChatAgent agent;
    public final WeChatAgent.ShareListener listener;

    public final int scene;
    public final String description;
    public final String title;
    public final Bitmap image;
    public ImageShareTask(WeChatAgent agent,
                          WeChatAgent.ShareListener listener,
                          Bitmap image, String title, String description, int scene) {
        this.agent = agent;
        this.listener = listener;
        this.image = image;
        this.title = title;
        this.description = description;
        this.scene = scene;
    }
    @Override public void run() {
        try {
            Thread.sleep(100L);
            UiThreadRunner.post(new Runnable() {
                @Override public void run() {
                    agent.shareListener = listener;
                    WXImageObject wxImageObject = new WXImageObject(image);
                    WeChatAgent.sendMessage(agent, title, description, scene, image, wxImageObject);
                }
            });
        } catch (InterruptedException e) {
            // An interruption during the sleep cancels the share: nothing is posted and the
            // listener is not installed.
            e.printStackTrace();
        }
    }
}
