package app.res

import cn.thwandroidcic.wvcctssonar.R

/** Colour resources that the scratch card's main page reads by name. */
object ResourceColors {
    @JvmField
    val colorStatusBar = R.color.colorStatusBar
}
