package app;

import cn.thwandroidcic.wvcctssonar.R;

/** The view ids that the app package's dialogs look up. */
public final class Ids {
    public static final int button = R.id.button;
    public static final int percent = R.id.percent;
    public static final int percent_icon = R.id.percent_icon;
    public static final int rootView = R.id.rootView;
}
