package app.proxy.props.console

/** The console's timed entries: each a name with its time to live, shown as "ttl:name" ([PairFormatLambda]). */
class TimedItemList {

    class TimedItem(private val name: String, private val ttlValue: Long) {
        fun getName(): String = name

        fun getTtlValue(): Long = ttlValue
    }
}
