package app.main.common.lib;

import cn.thwandroidcic.wvcctssonar.R;

/** The view ids that the lib_common widgets look up. */
public final class ViewIds {
    public static final int myself_tv = R.id.myself_tv;
    public static final int myself_gold_tv = R.id.myself_gold_tv;
    public static final int withdrawViewCloseTimeTv = R.id.withdrawViewCloseTimeTv;
    public static final int withdrawViewCloseIv = R.id.withdrawViewCloseIv;
    public static final int progressBar = R.id.progressBar;
    public static final int secondProgressBar = R.id.secondProgressBar;
    public static final int moneyText = R.id.moneyText;
}
