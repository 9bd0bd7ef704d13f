package app.res;

import cn.thwandroidcic.wvcctssonar.R;

/** Layouts of the photo pages. */
public final class ResourceLayouts {
    public static final int photo_activity_result_picture = R.layout.photo_activity_result_picture;
}
