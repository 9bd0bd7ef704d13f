package com.common.ui.theme.res.util

import android.content.Context
import android.util.TypedValue

object ThemeHelper {
    /** The background drawable of [context]'s theme (its window background), 0 if the theme sets none. */
    fun getBackgroundRes(context: Context): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(android.R.attr.windowBackground, value, true)
        return value.resourceId
    }
}
