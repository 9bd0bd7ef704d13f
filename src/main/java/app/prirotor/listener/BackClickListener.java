/*
 * Click handler that asks the hosting popup to reload its data; it holds nothing but the host it
 * was built with.
 */
package app.prirotor.listener;

import android.view.View;

/**
 * BackClickListener - 点击后重新加载数据
 */
public final class BackClickListener implements android.view.View.OnClickListener {


    public final PopupHost host;

    public BackClickListener(PopupHost popupHost) {
        this.host = popupHost;
    }


    @Override
    public final void onClick(View v) {
        PopupHost popupHost = this.host;
        popupHost.reload();
    }
}
