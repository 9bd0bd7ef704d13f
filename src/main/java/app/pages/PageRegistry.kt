package app.pages

import app.wallpaper.PageHolder

/** The pages that live now: each registers once created and unregisters once destroyed. */
class PageRegistry private constructor() {
    private val pages = mutableListOf<PageHolder>()

    fun register(page: PageHolder) {
        if (!pages.contains(page)) pages.add(page)
    }

    fun unregister(page: PageHolder) {
        pages.remove(page)
    }

    companion object {
        private val instance = PageRegistry()

        @JvmStatic
        fun getInstance(): PageRegistry = instance
    }
}
