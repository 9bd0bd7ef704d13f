package app.ad.ui;

/** The layout ids of the ad pages (R.layout of this package). */
public final class LayoutIds {
    public static final int ul__layout_unlock_red_pack_plus = R.layout.ul__layout_unlock_red_pack_plus;
    public static final int nf__item_new_feed_1 = R.layout.nf__item_new_feed_1;
    public static final int nf__item_new_feed_3 = R.layout.nf__item_new_feed_3;
    public static final int nf__item_new_feed_image = R.layout.nf__item_new_feed_image;
    public static final int nf__item_new_feed_video = R.layout.nf__item_new_feed_video;
    public static final int nf__item_new_feed_ad = R.layout.nf__item_new_feed_ad;
    public static final int nf_item_scenes_pre_apk = R.layout.nf_item_scenes_pre_apk;
    public static final int nf_item_scenes_task = R.layout.nf_item_scenes_task;
    public static final int nf_fragment_scenes_task = R.layout.nf_fragment_scenes_task;
    public static final int nf_fragment_scenes_pre_apk = R.layout.nf_fragment_scenes_pre_apk;
    public static final int es_content_ad_view = R.layout.es_content_ad_view;
    public static final int nf__layout_tab_news_feed_list = R.layout.nf__layout_tab_news_feed_list;
}
