package app.res;

import cn.thwandroidcic.wvcctssonar.R;

/** Layouts of the red-envelope test page. */
public final class Layouts {
    public static final int scenes_fragment_envelope_test = R.layout.scenes_fragment_envelope_test;
}
