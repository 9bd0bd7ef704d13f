package app.data

import cn.thwandroidcic.wvcctssonar.R

/** The layout ids of the data module's screens. */
object DataLayoutIds {
    @JvmField
    val data_activity_permission_guide = R.layout.data_activity_permission_guide
}
