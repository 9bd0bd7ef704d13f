package core.app.util.context

import android.content.Context

/** The application context, as the speed widget's provider imports it (= app.base.context.getContext). */
fun context(): Context = app.base.context.getContext()
