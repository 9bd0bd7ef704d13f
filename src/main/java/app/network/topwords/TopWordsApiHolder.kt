package app.network.topwords

/**
 * Holds the lazily created [HotSearchApi] service.
 */
object TopWordsApiHolder {
    @JvmField
    val api: Lazy<HotSearchApi> = lazy(TopWordsApiFactory)
}
