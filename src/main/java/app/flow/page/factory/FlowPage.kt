package app.flow.page.factory

import androidx.fragment.app.Fragment
import app.account.settings.RemoteConfig
import app.config.callback.ActionCallback
import app.navigation.launch.LaunchBuilder

/** The page of one flow style: builds its fragment for a rule and lays out the page that hosts it. */
interface FlowPage {
    /** The page for [rule]; [callback] is told when the flow step ends. Null when there is nothing to show. */
    fun createFragment(rule: RemoteConfig.UrlRule, callback: ActionCallback): Fragment?

    /** Sets the host page's layout (gravity, size, whether it can be cancelled) on [builder]. */
    fun bind(builder: LaunchBuilder)

    /** [bind] as the pipe's page loader calls it. */
    fun configure(builder: LaunchBuilder) = bind(builder)
}

/** The request of a flow page (the callers name it in both places). */
typealias FlowRequest = FlowPathFactory.FlowRequest
