package app.res

/** The layout ids of the app's R, under the name the clean lists' item binders import. */
typealias LayoutRes = cn.thwandroidcic.wvcctssonar.R.layout

/** The drawable ids of the app's R, under the name the clean lists' item binders import. */
typealias DrawableRes = cn.thwandroidcic.wvcctssonar.R.drawable

/** Resource ids of the lucky wheel's main page. */
object ResourceIds {
    @JvmField
    val color_lottery_main = cn.thwandroidcic.wvcctssonar.R.color.color_lottery_main
}
