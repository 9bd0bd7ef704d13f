package com.base.lib.common.app.result

/** The outcome of a load: successful when it carries its value. */
class LoadResult(val value: Any?) {
    fun isSuccess(): Boolean = value != null

    /** The value, as the magic camera result page reads it (`ResultState.data`). */
    val data: Any? get() = value
}
