package app.common.arch.page

import android.content.Context

/** The host a page's parts draw in: its context. */
interface HostView {
    val context: Context
}
