/*
 * Holds the image, frames, container and callback of one fly animation, and when invoked with an
 * event LiveData, observes it through a StatusObserver that reads these fields.
 */
package app.anim.fly

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import app.animation.tween.AnimationEvent

class SourceObserverLambda(
    @JvmField val owner: AppCompatActivity,
    @JvmField val listener: FlyAnimator.FlyCallback?,
    @JvmField val imageView: ImageView,
    @JvmField val startFrame: FlyAnimator.FlyRect,
    @JvmField val endFrame: FlyAnimator.FlyRect,
    @JvmField val container: ViewGroup,
    duration: Long
) : (LiveData<AnimationEvent>) -> Unit {
    override fun invoke(source: LiveData<AnimationEvent>) {
        // Observation is tied to the activity's lifecycle and stops when it is destroyed.
        source.observe(owner, StatusObserver(this))
    }
}
