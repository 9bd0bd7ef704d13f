package shared.resources.generated.photo;

import cn.thwandroidcic.wvcctssonar.R;

/** The photo module's styleable ids, as the app's R gives them. */
public final class Styleable {
    public static final int[] RotateLoading = R.styleable.RotateLoading;
    public static final int RotateLoading_loading_color = R.styleable.RotateLoading_loading_color;
    public static final int RotateLoading_loading_width = R.styleable.RotateLoading_loading_width;
    public static final int RotateLoading_shadow_offset = R.styleable.RotateLoading_shadow_offset;
    public static final int RotateLoading_loading_visible = R.styleable.RotateLoading_loading_visible;
    public static final int RotateLoading_loading_top_degree = R.styleable.RotateLoading_loading_top_degree;
    public static final int RotateLoading_loading_bottom_degree = R.styleable.RotateLoading_loading_bottom_degree;

    private Styleable() {
    }
}
