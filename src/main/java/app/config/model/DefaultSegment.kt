package app.config.model

/** An entry of the cleaner home's item and footer lists (HomeDataImpl.fetchTopItems / fetchCachedOrDefault). */
class DefaultSegment(type: Int, allowRoaming: Boolean = false) : UpdateInfo(type, allowRoaming = allowRoaming)
