/*
 * Launches an ad page built from the UrlRule held in the shared Ref. load() gets a FlowPathFactory
 * for that rule and the route action, has it create a fragment with a StoreRefresher for the same
 * rule, wraps the fragment in a LaunchBuilder on the application context, lets the factory bind
 * the builder, and launches it.
 */
package app.ads.fragment.loader

import app.account.settings.RemoteConfig.UrlRule
import app.navigation.launch.LaunchActions
import app.navigation.launch.LaunchBuilder
import app.ads.presentation.StoreRefresher
import app.flow.page.factory.FlowPathFactory
import app.flow.page.factory.FlowPathFactory.FlowRequest
import app.core.base.delegate.AppComponentHolder
import com.tz.gg.pipe.AdsException
import kotlin.jvm.internal.Ref

/**
 * 广告 Fragment 加载流程。
 */
class FragmentLoadAction(
    private val holder: Ref.ObjectRef<Any?>
) {

    fun load() {
        // holder.element must already hold a UrlRule; null or any other value fails the cast
        // before any factory lookup.
        val factory = FlowPathFactory.create(FlowRequest(holder.element as UrlRule, LaunchActions.actionRoute))
        if (factory != null) {
            val page = factory.createFragment(holder.element as UrlRule, StoreRefresher(holder.element as UrlRule))
            if (page != null) {
                val ctx = AppComponentHolder.baseAppComponent.application()
                val builder = LaunchBuilder(ctx, page)
                builder.setPageUrl(LaunchActions.actionOpen)
                factory.bind(builder)
                builder.launch()
            } else {
                // 解码异常信息
                val bytes = byteArrayOf()
                for (i in 17 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 68).toByte()
                // Code 15 marks a factory that produced no fragment.
                throw AdsException(15, String(bytes, Charsets.UTF_8))
            }
        } else {
            // 解码异常信息
            val bytes = byteArrayOf()
            for (i in 23 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 180).toByte()
            // Code 14 marks that no factory matched the rule.
            throw AdsException(14, String(bytes, Charsets.UTF_8))
        }
    }
}
