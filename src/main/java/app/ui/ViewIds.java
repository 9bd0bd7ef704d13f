package app.ui;

import cn.thwandroidcic.wvcctssonar.R;

/** The view ids that the app.ui.binding3 bindings look up. */
public final class ViewIds {
    public static final int bg2 = R.id.bg2;
    public static final int image_show = R.id.image_show;
    public static final int model_picture_list = R.id.model_picture_list;
    public static final int title = R.id.title;
}
