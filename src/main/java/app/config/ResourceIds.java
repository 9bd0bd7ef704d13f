package app.config;

import cn.thwandroidcic.wvcctssonar.R;

/** The drawables of the scenes (their icons). */
public final class ResourceIds {
    public static final int ic_antivirus_function = R.drawable.ic_antivirus_function;
}
