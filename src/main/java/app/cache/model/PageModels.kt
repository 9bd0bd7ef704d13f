package app.cache.model

// A job's state with its result, the result's entries and their files, under the names that the home header gives
// them (its "result", "channels" and their "cache entities").
typealias PageResult = PageRequest
typealias PageChannel = CacheEntry
typealias PageCacheEntity = MediaFormat
