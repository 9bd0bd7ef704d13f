package app.core.scenes;

import cn.thwandroidcic.wvcctssonar.R;

/** The drawables of the scenes (their icons). */
public final class ResourceIds {
    public static final int ic__mobilacceleration_function = R.drawable.ic__mobilacceleration_function;
    public static final int ic_slowoptimization_function = R.drawable.ic_slowoptimization_function;
}
