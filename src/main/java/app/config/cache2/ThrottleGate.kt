package app.config.cache2

import android.content.Context

/**
 * The gate that login-bound tabs consult before they show: a device check, a remote flag and a region check, each
 * followed by a record of which caller (by number) it stopped. Nothing in the code says what the three checks test
 * or what a record keeps, so none of them blocks and a record keeps nothing.
 */
object ThrottleGate {

    fun checkDeviceAllowed(context: Context): Boolean = false

    fun isRemoteFlagEnabled(): Boolean = false

    fun isRegionMatched(): Boolean = false

    fun recordFirstEvent(caller: Int) {}

    fun recordSecondEvent(caller: Int) {}

    fun recordThirdEvent(caller: Int) {}

    // The tab container's names for the same checks and records.
    fun isSecondAllowed(context: Context): Boolean = checkDeviceAllowed(context)

    fun isLimitPermitted(): Boolean = isRemoteFlagEnabled()

    fun markCachedTime(caller: Int) = recordFirstEvent(caller)

    fun markPassedTime(caller: Int) = recordSecondEvent(caller)

    fun markPolicyTime(caller: Int) = recordThirdEvent(caller)
}
