package com.app.cleanup

/** The app's layout ids, under the name the document list imports. */
typealias LayoutRes = cn.thwandroidcic.wvcctssonar.R.layout
