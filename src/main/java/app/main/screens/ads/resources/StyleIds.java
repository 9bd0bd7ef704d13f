package app.main.screens.ads.resources;

/** The styles the lock screen's pages use (R.style of the app). */
public final class StyleIds {
    public static final int Theme_AppCompat_Light_Dialog_Alert = cn.thwandroidcic.wvcctssonar.R.style.Theme_AppCompat_Light_Dialog_Alert;
}
