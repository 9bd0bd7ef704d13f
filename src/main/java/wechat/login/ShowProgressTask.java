/*
 * Shows a modal progress dialog and stores it in the given holder, where other code can reach it;
 * the agent argument is not kept.
 */
package wechat.login;

import android.app.ProgressDialog;

import sdk.wechat.common.core.app.ContextProvider;

public class ShowProgressTask implements Runnable {
    public final WeChatAgent.ProgressHolder holder;

    public ShowProgressTask(WeChatAgent.ProgressHolder holder,
                  WeChatAgent agent
    ) {
        this.holder = holder;
    }

    /**
     * ProgressDialog.show must run on the UI thread, so this task has to be posted there.
     */
    @Override public void run() {
        holder.dialog = ProgressDialog.show(ContextProvider.getInstance().getContext(), "提示", "正在更新微信登录信息...");
    }
}
