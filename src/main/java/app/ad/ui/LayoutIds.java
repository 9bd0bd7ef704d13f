package app.ad.ui;

/** The layout ids of the ad pages (R.layout of this package). */
public final class LayoutIds {
    public static final int ul__layout_unlock_red_pack_plus = R.layout.ul__layout_unlock_red_pack_plus;
}
