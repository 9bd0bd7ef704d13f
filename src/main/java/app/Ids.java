package app;

import cn.thwandroidcic.wvcctssonar.R;

/** The view ids that app.menu.dialog looks up. */
public final class Ids {
    public static final int button = R.id.button;
}
