package app.host

import android.app.Activity
import android.view.ViewGroup
import app.view.config.host.PopupHost

/**
 * 容器通用视图提供
 */
class GroupHost(val group: ViewGroup) : PopupHost {
    var target: Any? = null
    override fun close() {
        group.removeAllViews()
    }

    override fun getParent(): ViewGroup = group
    override fun getActivity(): Activity? = null
    override fun accept(event: Any): Boolean { return target == event }
    override fun bindData(content: Any) { target = content }

    companion object {
        /** The host of [group], as the pop-up scene page makes it (`AdContainer.of`). */
        @JvmStatic
        fun of(group: ViewGroup): GroupHost = GroupHost(group)
    }
}
