package core.app.api

import cn.thwandroidcic.wvcctssonar.R

/** The layout ids of the api module's screens. */
object LayoutIds {
    @JvmField
    val api_activity_ad = R.layout.api_activity_ad
}
