package com.data.repo.core.model.entry

/** A load's outcome carrying a [T], written once as [com.base.lib.common.app.result.LoadResult]. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias CacheEntry<T> = com.base.lib.common.app.result.LoadResult
