package app.ad.ui;

/** The view ids of the news feed's item layouts (R.id of this package). */
public final class ContainerIds {
    public static final int title = R.id.title;
    public static final int from = R.id.from;
    public static final int date = R.id.date;
    public static final int image1 = R.id.image1;
    public static final int image2 = R.id.image2;
    public static final int image3 = R.id.image3;
}
