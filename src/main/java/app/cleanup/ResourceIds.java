package app.cleanup;

import cn.thwandroidcic.wvcctssonar.R;

/** The drawables of the cleanup tools. */
public final class ResourceIds {
    public static final int cleanup_icon_tools_weather = R.drawable.cleanup_icon_tools_weather;
    public static final int cleanup_icon_tools_calendar = R.drawable.cleanup_icon_tools_calendar;
    public static final int cleanup_icon_tools_flow = R.drawable.cleanup_icon_tools_flow;
    public static final int cleanup_icon_tools_parameter = R.drawable.cleanup_icon_tools_parameter;
    public static final int cleanup_icon_tools_flashlight_open = R.drawable.cleanup_icon_tools_flashlight_open;
    public static final int cleanup_icon_tools_font = R.drawable.cleanup_icon_tools_font;
    public static final int cleanup_icon_tools_alarm = R.drawable.cleanup_icon_tools_alarm;
    public static final int cleanup_icon_tools_album = R.drawable.cleanup_icon_tools_album;
}
