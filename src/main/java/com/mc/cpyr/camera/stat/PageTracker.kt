package com.mc.cpyr.camera.stat

/** Counts the magic camera result page's shows. */
object PageTracker {
    var shownCount = 0
        private set

    fun onPageShown() {
        shownCount++
    }
}
