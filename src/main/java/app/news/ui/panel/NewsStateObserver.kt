/*
 * Watches the news state. When it reaches the constant at ordinal 2, it reports one event with
 * activity parameters and one plain event, then posts FragmentReplaceTask to the activity's main
 * handler. Null and every other state do nothing.
 */
package app.news.ui.panel

import androidx.lifecycle.Observer
import app.config.cache2.Action
import app.coroutines.mainHandler
import app.wallpaper.WallpaperActivity
import com.tz.gg.zz.lock.empty.NewsState

class NewsStateObserver<T>(private val activity: WallpaperActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The nullable cast lets a null value through without throwing. Because the check below
        // uses the ordinal, reordering the NewsState constants changes which state triggers.
        val state = t as NewsState?
        if (state != null && state.ordinal == 2) {
            val action = Action.instance
            // XOR-chained string decoding
            val nameBytes = byteArrayOf()
            for (i in 17 downTo 1) {
                nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
            }
            nameBytes[0] = (nameBytes[0].toInt() xor 91).toByte()
            action.onEventWithParams(
                String(nameBytes, Charsets.UTF_8),
                activity.toParamMap(237)
            )
            val eventBytes = byteArrayOf()
            for (i in 18 downTo 1) {
                eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
            }
            eventBytes[0] = (eventBytes[0].toInt() xor 85).toByte()
            action.onEvent(String(eventBytes, Charsets.UTF_8))
            activity.mainHandler().post(FragmentReplaceTask(activity))
        }
    }
}
