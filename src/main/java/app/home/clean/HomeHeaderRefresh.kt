package app.home.clean

import app.cache.model.PageRequest
import kotlinx.coroutines.withContext
import oo00o00.o0o000O0.o0OoO

class HomeHeaderRefresh(
    private val observer: CleanStateObserver,
    private val request: PageRequest
) {

    // Waits on the dispatcher first, then shows the clean result
    suspend fun refresh() {
        withContext(o0OoO.o0ooOO00) {
           HomeHeaderDelay().invoke()
        }
        HomeHeaderFragment.showCleanResult(
            observer.fragment,
            request.text
        )
    }
}
