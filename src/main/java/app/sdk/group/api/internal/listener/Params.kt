package app.sdk.group.api.internal.listener

/** Request parameters as a list of [Entry] name/value pairs. */
class Params {
    /** One parameter: its name and its value. */
    data class Entry(val name: String?, val value: String?)
}
