package app.main.common.lib;

import cn.thwandroidcic.wvcctssonar.R;

/** The layouts of the lib_common widgets. */
public final class LayoutRes {
    public static final int libcommon_view_myself_gold = R.layout.libcommon_view_myself_gold;
    public static final int libcommmon_view_count_down_close = R.layout.libcommmon_view_count_down_close;
    public static final int libcommon_layout_cash_progress = R.layout.libcommon_layout_cash_progress;
}
