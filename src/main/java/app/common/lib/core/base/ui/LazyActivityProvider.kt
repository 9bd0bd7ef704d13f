package app.common.lib.core.base.ui

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.common.arch.page.HostView

/** A page's host, its activity taken from [activity] when the host is first asked for it. */
class LazyActivityProvider(private val activity: Lazy<FragmentActivity>) : HostView {
    override val context: Context
        get() = activity.value
}
