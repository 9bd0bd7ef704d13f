package app.image;

/**
 * Resource ids.
 */
public final class ResourceIds {
    public static final int api_bg_full_native = 2131689472;
    public static final int api_icon_close_gray = 2131689473;
    public static final int api_icon_image_empty;
    public static final int api_icon_progress = 2131689476;
    public static final int ic_launcher = 2131689480;

    // Assigned here, so it is not inlined as a compile-time constant.
    static {
        api_icon_image_empty = 2131689475;
    }
}
