package app;

import cn.thwandroidcic.wvcctssonar.R;

/** The view ids that the app package's dialogs look up. */
public final class Ids {
    public static final int button = R.id.button;
}
