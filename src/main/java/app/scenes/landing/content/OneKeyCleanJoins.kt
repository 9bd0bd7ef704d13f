package app.scenes.landing.content

import androidx.fragment.app.FragmentActivity
import app.core.feature.binder.item.FeatureItemBinder
import app.core.feature.model.FeatureItem
import app.scenes.ad.loading.ScenesViewModel
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.manager.scenes.ScenesManager

/** The scene page's shared model, which the one-key clean content provides as its own. */
val OneKeyCleanFragment.vm: ScenesViewModel get() = viewModel

/** A recommended scene clicked in the one-key clean content: starts that scene. */
object OneKeyCleanItemCallback : FeatureItemBinder.ItemCallback {
    override fun onItemClick(activity: FragmentActivity, item: FeatureItem) {
        ScenesManager.getInstance().startScene(activity, item.sceneItem.type)
    }
}

/** Drops the animation's listeners once a pass has ended (the next pass then runs without them). */
fun LottieAnimationView.oooo0oOO() = removeAllAnimatorListeners()

/** Plays the animation. */
fun LottieAnimationView.o0oo0ooO() = playAnimation()
