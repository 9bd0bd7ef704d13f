package app.ui;

import cn.thwandroidcic.wvcctssonar.R;

/** The view ids that the app.ui.binding2 bindings look up. */
public final class Ids {
    public static final int cancel = R.id.cancel;
    public static final int junk = R.id.junk;
    public static final int junk_lottie = R.id.junk_lottie;
    public static final int junk_size_tv = R.id.junk_size_tv;
    public static final int junk_unit_tv = R.id.junk_unit_tv;
    public static final int network_check_count_tv = R.id.network_check_count_tv;
    public static final int network_check_lottie = R.id.network_check_lottie;
    public static final int network_check_recycler = R.id.network_check_recycler;
    public static final int ok = R.id.ok;
    public static final int task_layout = R.id.task_layout;
    public static final int tools_recycler = R.id.tools_recycler;
    public static final int wifi_name_tv = R.id.wifi_name_tv;
}
