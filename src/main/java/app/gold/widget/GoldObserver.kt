/*
 * Copies a named AnimationEvent's name into the host view's gold text; unnamed events change
 * nothing.
 */
package app.gold.widget

import androidx.lifecycle.Observer
import app.animation.tween.AnimationEvent

internal class GoldObserver<T>(private val host: GoldObserveLambda): Observer<T> {
  override fun onChanged(value: T) {
    (value as AnimationEvent).apply {
      if (isNamed) host.goldView.myselfGold.text = "$name"
    }
  }
}
