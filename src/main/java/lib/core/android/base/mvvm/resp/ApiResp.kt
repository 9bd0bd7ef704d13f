package lib.core.android.base.mvvm.resp

/** A request's state with its data: loading, done, or failed with a message. */
sealed class ApiResp<T>(@JvmField val data: T?) {
    open val isOk: Boolean get() = false
    open val isRequesting: Boolean get() = false

    fun isSuccess(): Boolean = isOk

    class Loading<T>(data: T?) : ApiResp<T>(data) {
        override val isRequesting: Boolean get() = true
    }

    class Success<T>(data: T?) : ApiResp<T>(data) {
        override val isOk: Boolean get() = true
    }

    class Error<T>(@JvmField val message: String, data: T?) : ApiResp<T>(data)
}
