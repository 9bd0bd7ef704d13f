package app.ad.platform.core.nativead

import android.view.View
import android.view.ViewGroup
import app.cache.model.StatusCallback
import com.vimedia.ad.nat.NativeData

/** Binds an SDK native ad to the container its template was laid out in, with the views that take clicks. */
class NativeAdBinder(private val nativeData: NativeData) : StatusCallback<ViewGroup, List<View>> {
    override fun invoke(first: ViewGroup, second: List<View>) {
        nativeData.ooO0oo0O(first, second, first.layoutParams)
    }
}
