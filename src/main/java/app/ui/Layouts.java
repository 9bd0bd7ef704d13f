package app.ui;

import cn.thwandroidcic.wvcctssonar.R;

/** The layout ids that the app.ui.binding2 bindings include. */
public final class Layouts {
    public static final int scenes_common_include_watch_tip = R.layout.scenes_common_include_watch_tip;
}
