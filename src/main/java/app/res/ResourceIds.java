package app.res;

import cn.thwandroidcic.wvcctssonar.R;

/** The app icons of the red-envelope test's rows; the lucky wheel main page's status colour. */
public final class ResourceIds {
    public static final int scenes_ic_envelope_wx = R.drawable.scenes_ic_envelope_wx;
    public static final int scenes_ic_envelope_zfb = R.drawable.scenes_ic_envelope_zfb;
    public static final int scenes_ic_envelope_qq = R.drawable.scenes_ic_envelope_qq;
    public static final int scenes_ic_envelope_dy = R.drawable.scenes_ic_envelope_dy;
    public static final int scenes_ic_envelope_ks = R.drawable.scenes_ic_envelope_ks;
    public static final int color_lottery_main = R.color.color_lottery_main;
}
