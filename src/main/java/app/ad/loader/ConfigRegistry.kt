package app.ad.loader

/** The ad config registry (slots by name, their types) that callers name `ConfigRegistry` is [ViewConfig]. */
typealias ConfigRegistry = ViewConfig
