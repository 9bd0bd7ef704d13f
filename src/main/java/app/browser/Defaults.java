package app.browser;

import cn.thwandroidcic.wvcctssonar.R;

/** The loading-state layout's default state view (R.layout of the web module). */
public final class Defaults {
    public static final int sls__layout_state_view = R.layout.sls__layout_state_view;
}
