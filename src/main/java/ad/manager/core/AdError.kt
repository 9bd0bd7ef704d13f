package ad.manager.core

/**
 * An ad that failed to load or open, as the ad SDK reports it: its code and message, and the details that the
 * SDK and the ad platform behind it add.
 */
class AdError(
    val code: String?,
    val message: String?,
    val detail: String?,
    val platformDetail: String?,
) {
    /** The non-empty parts, e.g. "[-19] y too large (platform: none)". */
    fun describe(): String = buildString {
        if (!code.isNullOrEmpty()) append('[').append(code).append("] ")
        if (!message.isNullOrEmpty()) append(message)
        if (!detail.isNullOrEmpty()) append(" - ").append(detail)
        if (!platformDetail.isNullOrEmpty()) append(" (platform: ").append(platformDetail).append(')')
    }.trim()

    override fun toString(): String = describe()
}
