package security.provider.util.key

/** Two strings as one key: equal when both are equal. */
data class StringPair(val first: String?, val second: String?)
