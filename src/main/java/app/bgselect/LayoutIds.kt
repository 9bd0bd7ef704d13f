package app.bgselect

import cn.thwandroidcic.wvcctssonar.R

/** The layout ids of the background-change (bgselect) module's views. */
object LayoutIds {
    @JvmField
    val view_finger_up_down_component = R.layout.view_finger_up_down_component

    @JvmField
    val camera_ad_style = R.layout.camera_ad_style

    @JvmField
    val camera_ad_style2 = R.layout.camera_ad_style2

    @JvmField
    val camera_ad_style3 = R.layout.camera_ad_style3

    @JvmField
    val change_bg_item_show_image = R.layout.change_bg_item_show_image

    @JvmField
    val wallpaper_item_detail = R.layout.wallpaper_item_detail
}
