package app.sdk.group.api.internal.listener

/** A reported item: its value and how many times it was counted, if known. */
interface AdWebListener {
    fun getValue(): Any?

    fun getCount(): Long?
}
