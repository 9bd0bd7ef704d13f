/*
 * Builds an AdWebFragment for a task picked at random from the current session's extras, or
 * returns null when no task can be picked. createFragment checks three cases in order, with no
 * extras, extras without items, and no item drawn, and logs an error and stops at the first that
 * applies. Only when all pass does it hand the chosen TaskInfo to wrapAd. bind disables tracking
 * and enables the launch.
 */
package app.ad.flow.loader

import androidx.fragment.app.Fragment
import app.account.settings.RemoteConfig
import app.account.settings.TaskInfo
import app.flow.page.factory.FlowPage
import app.flow.page.factory.FlowRequest
import app.analytics.report.AuthManager
import app.config.callback.ActionCallback
import app.events.EventLogs
import app.navigation.launch.LaunchBuilder
import kotlin.random.Random

class AdFragmentProvider(flowRequest: FlowRequest) : FlowPage {

    override fun createFragment(urlRule: RemoteConfig.UrlRule, callback: ActionCallback): Fragment? {
        // A missing session and a session without extras both give null here and take the same
        // first error path.
        val extra = AuthManager.getCurrentSession()?.extras
        if (extra == null) {
            val logger = EventLogs.createTertiary()
            val bytes = byteArrayOf()
            for (index in 15 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 165).toByte()
            logger.error(String(bytes, Charsets.UTF_8))
            return null
        }
        if (!extra.hasItems()) {
            val logger = EventLogs.createTertiary()
            val bytes = byteArrayOf()
            for (index in 21 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 32).toByte()
            logger.error(String(bytes, Charsets.UTF_8))
            return null
        }
        // The !! relies on the hasItems() check just above having passed.
        val items = extra.items!! // 从 extra 中获取广告集合
        // randomOrNull returns null only for an empty collection, so this branch covers items that
        // exist but are empty; separate calls may pick different tasks.
        val item: TaskInfo = items.randomOrNull(Random.Default) ?: run {
            val logger = EventLogs.createTertiary()
            val bytes = byteArrayOf()
            for (index in 16 downTo 1) {
                bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 122).toByte()
            logger.error(String(bytes, Charsets.UTF_8))
            return null
        }
        return wrapAd(item)
    }

    /**
     * Callable directly to show a chosen TaskInfo without the random pick; task is set right after
     * construction, before the caller gets the new fragment.
     */
    fun wrapAd(item: TaskInfo): AdWebFragment {
        return AdWebFragment().apply {
            task = item
        }
    }

    override fun bind(builder: LaunchBuilder) {
        builder.trackingEnabled = false
        builder.enabled = true
    }
}
