package app.analytics.report

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/** After a config answer without data: stops the answer's handling that the mapper started (kept in [holder]). */
class UpdateFailedTask(private val holder: Ref.ObjectRef<Any?>) {
    suspend fun run() {
        (holder.element as? Job)?.cancel()
        OnlineConfig.logger.warn(javaClass.simpleName)
    }
}
