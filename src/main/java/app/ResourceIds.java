package app;

import cn.thwandroidcic.wvcctssonar.R;

/** The drawables of the scenes (their icons). */
public final class ResourceIds {
    public static final int ic_networkacceleration_function = R.drawable.ic_networkacceleration_function;
    public static final int ic_redpacket_function = R.drawable.ic_redpacket_function;
    public static final int ic_qq_function = R.drawable.ic_qq_function;
    public static final int scenes_cir_1 = R.drawable.scenes_cir_1;
    public static final int scenes_cir_2 = R.drawable.scenes_cir_2;
    public static final int scenes_cir_3 = R.drawable.scenes_cir_3;
    public static final int scenes_cir_4 = R.drawable.scenes_cir_4;
    public static final int scenes_cir_5 = R.drawable.scenes_cir_5;
    public static final int scenes_cir_6 = R.drawable.scenes_cir_6;
    public static final int scenes_cir_7 = R.drawable.scenes_cir_7;
    public static final int scenes_cir_8 = R.drawable.scenes_cir_8;
    public static final int scenes_cir_9 = R.drawable.scenes_cir_9;
    public static final int scenes_cir_10 = R.drawable.scenes_cir_10;
    public static final int scenes_cir_11 = R.drawable.scenes_cir_11;
    public static final int scenes_cir_12 = R.drawable.scenes_cir_12;
}
