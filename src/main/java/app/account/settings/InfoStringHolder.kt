/*
 * Wraps an AdSettings record and exposes its id as non-null text.
 */
package app.account.settings

class InfoStringHolder(val info: AdSettings) {

    val value: String
        get() = info.id ?: ""
}
