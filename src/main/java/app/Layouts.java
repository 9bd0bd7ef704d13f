package app;

import cn.thwandroidcic.wvcctssonar.R;

/** The layout ids that the app package's dialogs inflate. */
public final class Layouts {
    public static final int cleanupx_open_tools_failure = R.layout.cleanupx_open_tools_failure;
    public static final int scenes_widget_speed = R.layout.scenes_widget_speed;
}
