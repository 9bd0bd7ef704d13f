package app.module.scenes;

import cn.thwandroidcic.wvcctssonar.R;

/** The layout ids of the scene landing's content pages. */
public final class Layouts {
    public static final int scenes_fragment_landing_content_news = R.layout.scenes_fragment_landing_content_news;
    public static final int scenes_fragment_landing_content_report = R.layout.scenes_fragment_landing_content_report;
}
