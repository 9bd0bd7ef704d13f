package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.cache.model.ResultCallback

/**
 * Carries a fragment's result code to whoever waits for it ([resultCallback]). [state] holds the code so far;
 * [dispatchResult] delivers a code at once; when the fragment is destroyed, the code held in [state] is delivered.
 * A code is delivered once: later ones are kept in [state] only.
 */
class BtnInterfaceObserver(fragment: Fragment) : DefaultLifecycleObserver {

    var state: Int = 0

    var resultCallback: ResultCallback<Int>? = null

    init {
        fragment.lifecycle.addObserver(this)
    }

    fun dispatchResult(code: Int) {
        state = code
        val callback = resultCallback ?: return
        resultCallback = null
        callback.accept(code)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dispatchResult(state)
    }
}
