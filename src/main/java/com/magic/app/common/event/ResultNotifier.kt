package com.magic.app.common.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.bgselect.BgTypeManager
import com.base.lib.common.app.result.LoadResult

/**
 * Tells the pages that wait for the magic photo's result when it has been loaded: the result is the face sample the
 * compress task ([app.bgselect.CameraFaceCompressTask]) puts in [BgTypeManager.cache].
 */
object ResultNotifier {
    val result get() = BgTypeManager.cache

    fun observe(owner: LifecycleOwner, observer: Observer<LoadResult?>) {
        result.observe(owner, observer)
    }
}
