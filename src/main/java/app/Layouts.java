package app;

import cn.thwandroidcic.wvcctssonar.R;

/** The layouts that app.menu.dialog inflates. */
public final class Layouts {
    public static final int cleanupx_open_tools_failure = R.layout.cleanupx_open_tools_failure;
}
