package app.ad.ui;

/** The drawable ids of the outside-app pop-ups (R.drawable of this package). */
public final class NewsConstants {
    public static final int news_icon_pop_qq = R.drawable.news_icon_pop_qq;
    public static final int news_icon_pop_wechat = R.drawable.news_icon_pop_wechat;
    public static final int news_icon_scenes_power_reminder_w = R.drawable.news_icon_scenes_power_reminder_w;
    public static final int news_tp_pop_power_in = R.drawable.news_tp_pop_power_in;
    public static final int news_tp_pop_power_out = R.drawable.news_tp_pop_power_out;
    public static final int news_tp_pop_sjncbz = R.drawable.news_tp_pop_sjncbz;
    public static final int news_tp_pop_wifi = R.drawable.news_tp_pop_wifi;
    public static final int news_tp_pop_wifi_disconnect = R.drawable.news_tp_pop_wifi_disconnect;
    public static final int news_tp_pop_yxsdbm = R.drawable.news_tp_pop_yxsdbm;
    public static final int news_tp__pop_danliangxj = R.drawable.news_tp__pop_danliangxj;
}
