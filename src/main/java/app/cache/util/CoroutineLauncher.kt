package app.cache.util

import app.storage.cache.ScopeHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Launches a block in the app's main scope ([ScopeHelper.scope]), as the video page's removal callback does. */
object CoroutineLauncher {
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = ScopeHelper.scope.launch(block = block)
}
