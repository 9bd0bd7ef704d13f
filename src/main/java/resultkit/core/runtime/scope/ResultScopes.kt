package resultkit.core.runtime.scope

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** The jobs that adapted calls' results belong to. */
object ResultScopes {
    /** One supervisor for all results: a failed call fails its own result only. */
    @JvmField
    val DEFAULT: Job = SupervisorJob()
}
