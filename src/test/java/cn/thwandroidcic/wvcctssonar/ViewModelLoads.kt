package cn.thwandroidcic.wvcctssonar

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import org.robolectric.Shadows.shadowOf

/** Lets the main looper run until the coroutines that [model] launched have ended (at most 20 s); true once they have. */
fun loadsEnded(model: ViewModel): Boolean {
    val loads = model.viewModelScope.coroutineContext[Job]!!
    val end = System.currentTimeMillis() + 20_000
    while (loads.children.any() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    return !loads.children.any()
}
