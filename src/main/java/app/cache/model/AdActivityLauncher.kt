package app.cache.model

/** Makes an object from three inputs (the badge factory: context, tab, tab item -> tab view). */
interface AdActivityLauncher {
    fun create(ctx: Any?, notUse: Any?, tab: Any?): Any?
}
