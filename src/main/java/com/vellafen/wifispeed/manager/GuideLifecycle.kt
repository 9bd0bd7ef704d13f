package com.vellafen.wifispeed.manager

import androidx.lifecycle.DefaultLifecycleObserver

/** The guide's observer of the main screen's lifecycle: one for the app. */
class GuideLifecycle private constructor() : DefaultLifecycleObserver {
    companion object {
        val instance: GuideLifecycle by lazy { GuideLifecycle() }
    }
}
