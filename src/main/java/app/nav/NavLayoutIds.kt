package app.nav

import cn.thwandroidcic.wvcctssonar.R

/** Layout ids of the navigation pages. */
object NavLayoutIds {
    @JvmField
    val open_activity_container_title = R.layout.open_activity_container_title
}
