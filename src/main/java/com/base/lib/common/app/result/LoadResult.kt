package com.base.lib.common.app.result

/** The outcome of a load: successful when it carries its value. */
class LoadResult(val value: Any?) {
    fun isSuccess(): Boolean = value != null
}
