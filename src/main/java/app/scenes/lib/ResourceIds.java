package app.scenes.lib;

import cn.thwandroidcic.wvcctssonar.R;

/** The drawables of the scenes (their icons). */
public final class ResourceIds {
    public static final int ic__signaloptimization_function = R.drawable.ic__signaloptimization_function;
}
