package app.lifecycle;

import cn.thwandroidcic.wvcctssonar.R;

/** The layout id of the page header that the app.ui.binding2 bindings include. */
public final class Layouts {
    public static final int open_include_header = R.layout.open_include_header;
}
