package app.res;

import cn.thwandroidcic.wvcctssonar.R;

/** View ids of the red-envelope test page. */
public final class Ids {
    public static final int tv_status = R.id.tv_status;
}
