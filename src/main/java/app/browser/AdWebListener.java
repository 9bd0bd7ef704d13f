package app.browser;

import cn.thwandroidcic.wvcctssonar.R;

/** The theme attribute that styles the loading-state layout (R.attr of the web module). */
public final class AdWebListener {
    public static final int loadingStateStyle = R.attr.loadingStateStyle;
}
