package app.cleanup;

import cn.thwandroidcic.wvcctssonar.R;

/** The layouts of the cleanup spinner page: its own and the platform's spinner rows. */
public final class CleanupLayoutIds {
    public static final int cleanup_app_manager_spiner = R.layout.cleanup_app_manager_spiner;
    public static final int simple_spinner_item = android.R.layout.simple_spinner_item;
    public static final int simple_spinner_dropdown_item = android.R.layout.simple_spinner_dropdown_item;
}
