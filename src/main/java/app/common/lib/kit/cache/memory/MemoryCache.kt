package app.common.lib.kit.cache.memory

/** The in-memory values one page hands to the next (the junk detail page hands the chosen files to the clean scene). */
typealias MemoryCache = app.lib.base.core.common.store.ViewModelHolder
