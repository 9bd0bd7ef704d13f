package app.data

import cn.thwandroidcic.wvcctssonar.R

/** The view ids of the data module's screens. */
object DataViewIds {
    @JvmField
    val permission_guide_empty_view = R.id.permission_guide_empty_view
}
