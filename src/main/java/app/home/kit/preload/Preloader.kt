package app.home.kit.preload

/**
 * What the main screen loads ahead in the background once it starts. What it loaded is not in this copy:
 * [load] completes at once.
 */
class Preloader private constructor() {
    companion object {
        val instance: Preloader by lazy { Preloader() }
    }

    suspend fun load() {
    }
}
