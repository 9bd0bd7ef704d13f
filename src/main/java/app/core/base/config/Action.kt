package app.core.base.config

import androidx.work.WorkManager
import app.core.base.delegate.AppComponentHolder

/** Cancels scheduled work by its unique name (the speed widget's update work). */
object Action {
    fun cancel(name: String) {
        WorkManager.getInstance(AppComponentHolder.baseAppComponent.context()).cancelUniqueWork(name)
    }
}
