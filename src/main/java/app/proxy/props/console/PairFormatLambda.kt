package app.proxy.props.console

/**
 * Formats a timed item as "value:name". The three instances share the same body.
 */
/*synthetic*/ class PairFormatLambda(val type: Int) : Function1<kotlin.Any, kotlin.Any> {

    override fun invoke(item: Any): Any {
        if (type !in 0..2) throw NullPointerException()
        val timed = item as TimedItemList.TimedItem
        return "${timed.getTtlValue()}:${timed.getName()}"
    }

    companion object {
        @JvmField
        val TYPE_A = PairFormatLambda(0)
        @JvmField
        val TYPE_B = PairFormatLambda(1)
        @JvmField
        val TYPE_C = PairFormatLambda(2)
    }
}
