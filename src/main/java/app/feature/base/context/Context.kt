package app.feature.base.context

import android.content.Context
import app.base.context.BASE_CONTEXT

/** The application's context, for callers that import `context`. */
val context: Context get() = BASE_CONTEXT
