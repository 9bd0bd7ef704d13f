package app.base.context

import android.content.Context

/** The application's context, for callers that import `app.base.context.getContext`. */
fun getContext(): Context = BASE_CONTEXT

/** The application, for callers that import `app.base.context.getApplication`. */
fun getApplication(): android.app.Application = BASE_APP

/** The application, for callers that import `app.base.context.application`. */
fun application(): android.app.Application = BASE_APP
