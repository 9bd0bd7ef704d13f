package com.vellafen.sceneslib;

import cn.thwandroidcic.wvcctssonar.R;

/** The drawables of the scenes (their icons). */
public final class ResourceIds {
    public static final int ic_saving_function = R.drawable.ic_saving_function;
    public static final int ic_wechat_function = R.drawable.ic_wechat_function;
    public static final int scenes_app_manager_icon = R.drawable.scenes_app_manager_icon;
}
