package com.app.scenes;

import cn.thwandroidcic.wvcctssonar.R;

/** The layout ids of the scene landing page. */
public final class Layouts {
    public static final int scenes_fragment_landing_news = R.layout.scenes_fragment_landing_news;
}
