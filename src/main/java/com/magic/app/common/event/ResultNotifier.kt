package com.magic.app.common.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.base.lib.common.app.result.LoadResult

/** Tells the pages that wait for the magic photo's result when it has been loaded. */
object ResultNotifier {
    val result = MutableLiveData<LoadResult?>()

    fun observe(owner: LifecycleOwner, observer: Observer<LoadResult?>) {
        result.observe(owner, observer)
    }
}
