package app;

import cn.thwandroidcic.wvcctssonar.R;

/** The drawables of the scenes (their icons). */
public final class ResourceIds {
    public static final int ic_networkacceleration_function = R.drawable.ic_networkacceleration_function;
    public static final int ic_redpacket_function = R.drawable.ic_redpacket_function;
    public static final int ic_qq_function = R.drawable.ic_qq_function;
}
