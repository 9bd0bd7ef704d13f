/*
 * Holds one snapshot of network status and derives from it the connection type that the pages
 * read. Equality, hashing and text form are written out by hand over all four fields.
 */
package app.network.status

import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState

/**
 * 网络状态数据实体类
 */
data class NetworkStatus(
    val state: NetworkState,
    val retryable: Boolean,
    val errorCode: Int,
    val detail: String
) {
    /** The connection's type as the pages read it: not connected, Wi-Fi (the second field), or of unknown kind. */
    val networkType: ConnectInfo.NetworkType
        get() = when {
            // A state other than CONNECTED is checked first, so (DISCONNECTED, true) gives
            // NOT_CONNECTED, (CONNECTED, true) gives WIFI and (CONNECTED, false) gives UNKNOWN.
            state != NetworkState.CONNECTED -> ConnectInfo.NetworkType.NOT_CONNECTED
            retryable -> ConnectInfo.NetworkType.WIFI
            else -> ConnectInfo.NetworkType.UNKNOWN
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkStatus) return false
        return state == other.state &&
                retryable == other.retryable &&
                errorCode == other.errorCode &&
                detail == other.detail
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        // Fields are folded in declaration order with multiplier 31, and they are the same fields
        // equals compares, so equal objects always hash alike.
        result = 31 * result + (if (retryable) 1 else 0)
        result = 31 * result + errorCode
        result = 31 * result + detail.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 58)).append(state)
            .append(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 231)).append(retryable)
            .append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 133)).append(errorCode)
            .append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 2))
            .append(detail)
        // The text returned is the result of this call on the builder, not the builder's own
        // contents.
        return O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.OooOo0(byteArrayOf(59), 18, builder)
    }
}
