package app.loading.listener

/** Hears a tap on a loading-state layout's empty or error view: the page reloads its content. */
interface ByteDecoder {
    fun onEmptyReload()

    fun onErrorReload()
}
