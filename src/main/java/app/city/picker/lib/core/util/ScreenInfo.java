package app.city.picker.lib.core.util;

/** The status bar's height and the screen's width, once looked up. */
public class ScreenInfo {
    public static int statusBarHeight;
    public static int screenWidth;
}
