/*
 * Lets pop-ups attach to an activity's content view, returning null if that view is not a
 * ViewGroup; close removes nothing.
 */
package app.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.view.config.host.PopupHost

/**
 *　主窗口视图提供
 */
class ActivityHost(private val activity: Activity): PopupHost {
    var target: Any? = null
    override fun getActivity(): Activity = activity
    override fun close() { }
    override fun getParent(): ViewGroup? {
        return activity.findViewById<View>(android.R.id.content) as? ViewGroup
    }

    /**
     * Matches only an event equal to the content last passed to bindData; before any bind, target
     * is null, so no event matches.
     */
    override fun accept(event: Any): Boolean { return target == event }
    override fun bindData(content: Any) { target = content }
}
