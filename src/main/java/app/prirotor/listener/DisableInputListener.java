/*
 * Load-more callback from the refresh widget: each onDisable call asks the host's view model to
 * run loadHotNews with false.
 */
package app.prirotor.listener;

import app.ui.base.binding.BaseBindingFragment;

/**
 * 处理上拉加载更多的操作
 */
public final class DisableInputListener implements lib.widget.refresh.listener.DisableCallback {


    public final PopupHost host;

    public DisableInputListener(PopupHost popupHost) {
        this.host = popupHost;
    }

    @Override
    public final void onDisable() {
        BaseBindingFragment baseBindingFragment = this.host;
        ((HotNewsViewModel) baseBindingFragment.getViewModel()).loadHotNews(false);
    }
}
