package app.data.model.info

import android.app.usage.UsageStatsManager
import android.content.Context

/** How long apps were used, from Android's usage statistics (needs the usage-access permission). */
object AppUsageStats {
    /** The total time [packageName] was in the foreground, as far back as the statistics go; null if unknown. */
    @JvmStatic
    fun queryUsageTime(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager ?: return null
        return manager.queryAndAggregateUsageStats(0L, System.currentTimeMillis())[packageName]?.totalTimeInForeground
    }
}
