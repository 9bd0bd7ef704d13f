package app.main.common.lib;

import cn.thwandroidcic.wvcctssonar.R;

/** The attributes of the lib_common widgets. */
public final class Styleables {
    public static final int[] MySelfGoldView = R.styleable.MySelfGoldView;
    public static final int MySelfGoldView_tv_color = R.styleable.MySelfGoldView_tv_color;
    public static final int[] CountDownCloseView = R.styleable.CountDownCloseView;
    public static final int CountDownCloseView_count_down_time = R.styleable.CountDownCloseView_count_down_time;
    public static final int[] CashProgressLayout = R.styleable.CashProgressLayout;
    public static final int CashProgressLayout_mode = R.styleable.CashProgressLayout_mode;
}
