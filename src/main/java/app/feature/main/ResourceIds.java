package app.feature.main;

import cn.thwandroidcic.wvcctssonar.R;

/** The drawables of the cooling scene (its icon). */
public final class ResourceIds {
    public static final int ic_cooling_function = R.drawable.ic_cooling_function;
}
