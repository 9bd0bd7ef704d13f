/*
 * A Thread subclass that keeps a WeChatAgent.ProgressHolder; the agent constructor argument is
 * accepted but never stored.
 */
package wechat.login;

import java.util.Objects;

public class ShareThread extends Thread {
    public final WeChatAgent.ProgressHolder holder;
    public ShareThread(WeChatAgent.ProgressHolder holder,
                       WeChatAgent agent
    ) {
        super();
        this.holder = holder;
    }

    // Always ends with a NullPointerException.
    @Override public void run() {
        Objects.requireNonNull(holder);
        throw null;
    }
}
