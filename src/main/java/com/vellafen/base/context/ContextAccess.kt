package com.vellafen.base.context

import android.content.Context

/** The application context, as the media clean steps import it (= app.base.context.getContext). */
fun getContext(): Context = app.base.context.getContext()
