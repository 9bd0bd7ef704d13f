/*
 * Runs once a Lottie composition is ready. It reports an event and clears Lottie's in-memory cache
 * and the on-disk network cache folder. It then may switch the image assets folder at random, and
 * finally attaches the composition to the fragment's Lottie view and starts playback. The folder
 * is chosen before the composition is set and played, so every branch of the random choice ends in
 * the same playback steps.
 */
package app.mirorio.reward.callback

import android.content.Context
import app.analytics.event.core.EventReporter
import app.codec.StringDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import java.io.File
import kotlin.random.Random
import com.airbnb.lottie.LottieCompositionFactory

class LottieAssetSetup constructor(private val owner: CompositionLoader) :
    (LottieComposition) -> Unit {
    override fun invoke(ls: LottieComposition) {
        EventReporter.instance.report(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 80))
        val requireContext: Context = owner.fragment.requireContext()
        // clear cached compositions and the downloaded animation files
        LottieCompositionFactory.clearCache(requireContext)
        val cacheDir: File = File(requireContext.cacheDir, "lottie_network_cache")
        // Files are removed first because File.delete only deletes an empty directory; a leftover
        // file makes the folder delete fail quietly.
        if (cacheDir.exists()) {
            val listFiles = cacheDir.listFiles()
            // listFiles returns null when the path is not a readable directory, and this check
            // skips the loop then.
            if (listFiles != null && !(listFiles.isEmpty())) {
                for (file in cacheDir.listFiles()) {
                    file.delete()
                }
            }
            cacheDir.delete()
        }
        owner.fragment.getViewModel()
        // pick one of the image folders at random; 5 leaves the current folder
        when ((0..5).random(Random.Default)) {
            0 -> {
                val lottieAnimationView: LottieAnimationView =
                    owner.fragment.getBinding().content.lottieView
                lottieAnimationView.setImageAssetsFolder(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 45))
            }
            1 -> {
                val lottieAnimationView: LottieAnimationView =
                    owner.fragment.getBinding().content.lottieView
                lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 41))
            }
            2 -> {
                val lottieAnimationView: LottieAnimationView =
                    owner.fragment.getBinding().content.lottieView
                lottieAnimationView.setImageAssetsFolder(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 172))
            }
            3 -> {
                val lottieAnimationView: LottieAnimationView =
                    owner.fragment.getBinding().content.lottieView
                lottieAnimationView.setImageAssetsFolder(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 195))
            }
            4 -> {
                val lottieAnimationView: LottieAnimationView =
                    owner.fragment.getBinding().content.lottieView
                lottieAnimationView.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), 33))
            }
        }
        // Reached after any branch, including 5, so the composition is always attached and played.
        val lottieView: LottieAnimationView =
            owner.fragment.getBinding().content.lottieView
        lottieView.setComposition(ls)
        lottieView.playAnimation()
    }
}
