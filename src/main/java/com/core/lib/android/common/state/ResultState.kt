package com.core.lib.android.common.state

/** A result's state (success when it carries its [data]), written once as [com.base.lib.common.app.result.LoadResult]. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ResultState<T> = com.base.lib.common.app.result.LoadResult
