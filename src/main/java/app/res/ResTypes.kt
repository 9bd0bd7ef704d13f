package app.res

/** The layout ids of the app's R, under the name the clean lists' item binders import. */
typealias LayoutRes = cn.thwandroidcic.wvcctssonar.R.layout

/** The drawable ids of the app's R, under the name the clean lists' item binders import. */
typealias DrawableRes = cn.thwandroidcic.wvcctssonar.R.drawable

