package app.data.model.info

import android.app.usage.UsageStatsManager
import android.content.Context

/** When apps were last used, from Android's usage statistics (needs the usage-access permission). */
object AppUsageStore {
    /** The last time [packageName] was in the foreground, as far back as the statistics go; null if unknown. */
    @JvmStatic
    fun lastUsedTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        return manager.queryAndAggregateUsageStats(0L, System.currentTimeMillis())[packageName]?.lastTimeUsed
    }
}
