package app.cache.prefs

/** The key-value store that keeps the guide's last click time ([MmkvStore.putLong]), under the name the guide uses. */
typealias LongCacher = MmkvStore
