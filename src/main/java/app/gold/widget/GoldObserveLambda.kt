/*
 * Function object that, given a LiveData of AnimationEvent, observes it for the owner's lifecycle
 * with a GoldObserver that writes into goldView.
 */
package app.gold.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.tween.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

internal class GoldObserveLambda(
  val owner: LifecycleOwner,
  val goldView: MySelfGoldView,
  gold: Float,
  ): (MutableLiveData<AnimationEvent>) -> Unit {

  override fun invoke(value: MutableLiveData<AnimationEvent>) {
    // Each call adds a new observer to the LiveData.
    value.observe(owner, GoldObserver(this))
  }

}
