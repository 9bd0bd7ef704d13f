/*
 * Fills a scene report header with a total size, a cleaned size, an estimated size, three counts,
 * a score and, when scenes are enabled, an action button with a guide overlay. initData reads the
 * scene value from the activity-scoped ScenesViewModel, stores it on the fragment-scoped timeModel
 * and binds the timestamps LiveData to the total-size text. initViews reads intervalMillis back
 * for every size figure, the estimate and the score. The overlay view is kept in chartView and
 * removed before each new placement and again in onDestroyView.
 */
package app.landing.header.fragment

import android.view.View

import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider

import app.core.base.delegate.AppComponentHolder
import app.common.kit.base.format.size.FileSizeFormatter
import app.common.kit.base.storage.prefs.PreferenceStore
import app.ui.base.binding2.BaseBindingVmFragment
import app.guide.view.GuideOverlay
import app.lib.scenes.R
import app.lib.scenes.databinding.ScenesFragmentLandingHeaderReportBinding
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.stat.event.tracker.EventTracker
import app.support.outline.text.builder.StringBuilderHelper
import app.lib.text.codec.strings.StringCodec

import com.vellafen.sceneslib.manager.scenes.ScenesManager

import kotlin.math.roundToInt
import kotlin.math.roundToLong

import o0oo0ooO.o0oOo0O0.o0o000O0

class LandingHeaderReportFragment : BaseBindingVmFragment<ScenesFragmentLandingHeaderReportBinding, ScenesViewModel>() {
    override fun getLayoutRes(): Int = R.layout.scenes_fragment_landing_header_report

    /**
     * Scoped to this fragment, so it is created lazily on first access and lives as long as the
     * fragment does.
     */
    val timeModel: ElapsedTimeFormatter by lazy {
        ViewModelProvider(this).get(ElapsedTimeFormatter::class.java)
    }

    /**
     * Scoped to the activity, so other fragments of the same activity get the same ScenesViewModel
     * instance.
     */
    override fun provideViewModel() =
        ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)

    internal val stateHolder by lazy {
        GuideOverlay()
    }

    override fun initObservers() {
    }

    override fun initData() {
        // The scene value goes through its text form into a Long, so text that isn't a whole
        // number throws NumberFormatException here.
        val intervalLong = getViewModelLazy().sceneInfo().scenes.toString().toLong()
        timeModel.intervalMillis = intervalLong

        // keeps the largest value seen so far
        val store = PreferenceStore
        val storedValue = store.getLong(StringCodec.decode(byteArrayOf(), 245), 0L)
        // With a stored 500 and a current 800, the code writes 800 and shows 800. With a stored
        // 900 and a current 800, nothing is written and 900 is shown.
        val targetValue = if (storedValue <= intervalLong) {
            store.putLong(StringCodec.decode(byteArrayOf(), 208), intervalLong)
            intervalLong
        } else storedValue

        timeModel.timestamps.setValue(targetValue)
        // The observer is tied to the fragment's lifecycle, so it delivers the value set just
        // above once the fragment is started, and it runs again on every later update.
        timeModel.timestamps.observe(this@LandingHeaderReportFragment) {
            val sizeText = FileSizeFormatter.formatNumber(it)
            val unitText = FileSizeFormatter.formatUnit(it)
            val tvTotalSize = requireBinding().tvTotalSize
            tvTotalSize.text = StringBuilderHelper.newBuilderForView(byteArrayOf(), 53, tvTotalSize)
                .append(o0o000O0.oo0o00Oo(byteArrayOf(), 210))
                .append(sizeText)
                .append(unitText)
                .append(StringCodec.decode(byteArrayOf(), 113)).toString()
        }
    }

    override fun initViews() {
        EventTracker.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 82))

        val currentSceneId = getViewModelLazy().sceneInfo().title
        val typeSceneId = if (StringCodec.decode(byteArrayOf(), 175) == currentSceneId) {
            o0o000O0.oo0o00Oo(byteArrayOf(), 43)
        } else {
            StringBuilderHelper.appendAndBuild(byteArrayOf(), 126, StringBuilder().append(currentSceneId.toString()))
        }

        requireBinding().tvSceneName.text = typeSceneId

        // This relies on initData having assigned intervalMillis. Otherwise every size, the
        // estimate and the score below use whatever value timeModel started with.
        val intervalLong = timeModel.intervalMillis
        requireBinding().tvCleanedSize.text =
            "${FileSizeFormatter.formatNumber(intervalLong)}${FileSizeFormatter.formatUnit(intervalLong)}${StringCodec.decode(byteArrayOf(), 50)}"

        // Math.random() lies in [0, 1), so the divisor lies in [4, 5) and the estimate falls
        // between a fifth and a quarter of the size. For 100 MiB the estimate is between 20 and 25
        // MiB.
        val yMB = timeModel.intervalMillis / (Math.random() + 4)
        val roundedMB = yMB.roundToLong()
        requireBinding().tvEstimatedSize.text =
            "${FileSizeFormatter.formatNumber(roundedMB)}${FileSizeFormatter.formatUnit(roundedMB)}${StringCodec.decode(byteArrayOf(), 224)}"

        val primaryText = timeModel.formatCount(timeModel.primaryCount)
        val secondaryText = timeModel.formatCount(timeModel.secondaryCount)
        val tertiaryText = timeModel.formatCount(timeModel.tertiaryCount)
        val tvPrimaryCount = requireBinding().tvPrimaryCount
        tvPrimaryCount.text = StringBuilderHelper.newBuilderForTextView(byteArrayOf(), 38, tvPrimaryCount)
            .append(StringCodec.decode(byteArrayOf(), 150))
            .append(primaryText).toString()
        requireBinding().tvSecondaryCount.apply {
            text = StringBuilderHelper.newBuilderForTextView(byteArrayOf(), 206, this)
                .append(o0o000O0.oo0o00Oo(byteArrayOf(), 71))
                .append(secondaryText).toString()
        }

        val tvTertiaryCount = requireBinding().tvTertiaryCount
        tvTertiaryCount.text = StringBuilderHelper.newBuilderForTextView(byteArrayOf(), 219, tvTertiaryCount)
            .append(StringCodec.decode(byteArrayOf(), 104))
            .append(tertiaryText).toString()

        // the size maps piecewise onto a score, in steps of 8 MiB
        val size = timeModel.intervalMillis
        // With 4194304 bytes the first branch gives 0.5 * 10 = 5, shown as "5". With 16777216
        // bytes the second branch gives 1 / 3 * 10 + 10 ≈ 13.3, shown as "13". Sizes above
        // 4194304000 and negative sizes fall to the fixed else text.
        val scoreText = when (size) {
            in 0L..8388608L -> (size.toFloat() / 8388608 * 10 + 0).roundToInt().toString()
            in 8388609L..33554432L -> ((size - 8388608L).toFloat() / 8388608 / 3 * 10 + 10).roundToInt().toString()
            in 1L..83886080L -> ((size - 33554432L).toFloat() / 8388608 / 6 * 10 + 20).roundToInt().toString()
            in 83886081L..167772160L -> ((size - 83886080L).toFloat() / 8388608 / 10 * 10 + 30).roundToInt().toString()
            in 167772161L..419430400L -> ((size - 167772160L).toFloat() / 8388608 / 30 * 10 + 40).roundToInt().toString()
            in 419430401L..838860800L -> ((size - 419430400L).toFloat() / 8388608 / 25 * 10 + 50).roundToInt().toString()
            in 838860801L..1677721600L -> ((size - 838860800L).toFloat() / 8388608 / 100 * 15 + 70).roundToInt().toString()
            in 1677721601L..4194304000L -> ((size - 1677721600L).toFloat() / 8388608 / 300 * 13 + 85).roundToInt().toString()
            else -> StringCodec.decode(byteArrayOf(), 37)
        }
        val tvScore = requireBinding().tvScore
        val builder = StringBuilderHelper.newBuilderForView(byteArrayOf(), 197, tvScore)
        StringBuilderHelper.appendValue(byteArrayOf(), 203, builder, scoreText)
        tvScore.text = builder.append(o0o000O0.oo0o00Oo(byteArrayOf(), 223)).toString()

        if (ScenesManager.getInstance().isEnabled()) {
            with(requireBinding()) {
                layoutAction.visibility = View.VISIBLE

                // A null sceneTypes() list yields a null id, which leaves the action text null and
                // passes null to the click listener.
                val sceneId = getViewModelLazy().recommendConfig().sceneTypes()?.get(0)

                val sceneItem = sceneId?.let { id -> getViewModelLazy().recommendConfig().sceneTitle(id) }
                tvAction.text = sceneItem

                tvAction.setOnClickListener(SceneActionClickListener(this@LandingHeaderReportFragment, sceneId))

                // The overlay is positioned against laid-out views, so it waits until tvAction has
                // a size.
                tvAction.doOnLayout {
                    // Each layout pass can rerun this block, so the previous overlay is removed
                    // first to keep only one attached.
                    stateHolder.removeFromParent(chartView)
                    val resources = AppComponentHolder.baseAppComponent.context().resources
                    // The offset converts -30 dp to pixels. At density 2.0 it is -60 + 0.5 =
                    // -59.5, which toInt truncates toward zero to -59.
                    chartView = stateHolder.showAt(
                        layoutAction,
                        layoutContent,
                        20,
                        (StringBuilderHelper.displayMetricsOf(byteArrayOf(), 64, resources).density * -30.0f + 0.5f).toInt(),
                        100f
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the overlay together with the view hierarchy, so it does not outlive it.
        stateHolder.removeFromParent(chartView)
    }

    /**
     * Holds the overlay currently shown, or null. It is shared by the doOnLayout block and
     * onDestroyView.
     */
    internal var chartView: View? = null
}
