/*
 * Mirrors the battery level onto the empty screen. Each BatteryState update with a positive level
 * shows the percentage text and moves the progress animation to the matching frame.
 */
package app.ads.ui

import android.view.View
import androidx.lifecycle.Observer
import app.battery.BatteryState
import app.main.screens.ads.resources.databinding.EmptyScreenBinding

class ProgressObserver<T>(@JvmField val fragment: EmptyScreenFragment) : Observer<T> {
    override fun onChanged(state: T) {
        val batteryState = state as BatteryState
        val level = batteryState.level
        if (level > 0) {
            (fragment.binding as EmptyScreenBinding).countdownText.apply {
                text = "$level%"
                visibility = View.VISIBLE
            }
            // The animation spans 58 frames for 0..100 %
            val progress = level * 58 / 100
            (fragment.binding as EmptyScreenBinding).progressAnimation.apply {
                // Integer division rounds small levels down to frame 0. For example, level 1 gives
                // 1*58/100 = 0, so the frame is clamped to at least 1, while level 100 gives 58.
                frame = maxOf(progress, 1)
                visibility = View.VISIBLE
            }
        }
    }
}
