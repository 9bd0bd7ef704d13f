package app.home.clean

import app.cache.model.PageRequest
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class HomeHeaderRefresh(
    private val observer: CleanStateObserver<*>,
    private val request: PageRequest
) {

    // Waits on the dispatcher first, then shows the clean result
    suspend fun refresh() {
        withContext(Dispatchers.IO) {
           HomeHeaderDelay().invoke()
        }
        HomeHeaderFragment.showCleanResult(
            observer.fragment,
            request.text
        )
    }
}
