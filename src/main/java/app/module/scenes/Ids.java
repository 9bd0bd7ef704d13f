package app.module.scenes;

import cn.thwandroidcic.wvcctssonar.R;

/** The view ids of the scene landing's content pages. */
public final class Ids {
    public static final int landing_content_news = R.id.landing_content_news;
}
