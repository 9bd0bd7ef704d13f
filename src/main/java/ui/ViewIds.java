package ui;

import cn.thwandroidcic.wvcctssonar.R;

/** The view ids that the ui.binding bindings look up. */
public final class ViewIds {
    public static final int btn_back = R.id.btn_back;
    public static final int btn_now_use = R.id.btn_now_use;
    public static final int cl_btn = R.id.cl_btn;
    public static final int image_view_pager = R.id.image_view_pager;
    public static final int lottie_finger = R.id.lottie_finger;
    public static final int recycle_view = R.id.recycle_view;
    public static final int tab_layout = R.id.tab_layout;
    public static final int thumbnail_recycle_view = R.id.thumbnail_recycle_view;
    public static final int title = R.id.title;
    public static final int tv_model_show_tips = R.id.tv_model_show_tips;
    public static final int tv_test = R.id.tv_test;
}
