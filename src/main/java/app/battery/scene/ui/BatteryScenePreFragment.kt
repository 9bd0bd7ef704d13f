/*
 * Shows a battery scene card whose title, icon, subtitle and button labels come from the handler
 * of the activity-scoped ActivityFlowController, and reports the user's choice through a
 * TripleCallback. bindData styles the title by scene kind, fills the other views, then places a
 * finger gesture hint over the confirm button once that button has bounds, either at once or later
 * through LayoutChangeListener. Confirm clicks go to ReportClickListener, which passes 1, and the
 * secondary button passes 2. Both clear resultCallback after calling it, so the caller gets at
 * most one result. newInstance sets the callback, and onDestroyView dismisses the hint.
 */
package app.battery.scene.ui

import app.text.TextHelper
import app.codec.base64.Base64Decoder
import app.battery.BatteryMonitor
import app.common.callback.function.TripleCallback
import app.ads.callback.ActivityFlowController
import app.feature.scene.module.res.R
import app.feature.scene.module.res.databinding.SceneBatteryBinding
import app.base.ui.fragment.core.binding.BaseBindingFragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.tz.gg.zz.utils.FingerHelper

import app.codec.ByteStrings

class BatteryScenePreFragment : BaseBindingFragment<SceneBatteryBinding>() {

    /**
     * 数据对象
     */
    private val sceneDataLazy by lazy {
        // Scoped to the activity, so this fragment shares one controller instance with the rest of
        // that activity; requireActivity throws if first read before the fragment is attached.
        ViewModelProvider(requireActivity()).get(ActivityFlowController::class.java)
    }

    /**
     * Public so ReportClickListener can reach the handler and params.
     */
    val sceneData: ActivityFlowController
        get() = sceneDataLazy

    /**
     * 引导手势点击View
     */
    var fingerHintView: View? = null

    /**
     * 手势指引辅助类
     */
    val fingerHelperLazy by lazy {
        FingerHelper(
            Base64Decoder.decode(byteArrayOf(), 228), Base64Decoder.decode(byteArrayOf(), 231), true,
            this@BatteryScenePreFragment
        )
    }

    /**
     * Set by newInstance and set to null after its first call from either button, so a second
     * click delivers nothing.
     */
    var resultCallback: TripleCallback<Fragment, Boolean, Int>? = null

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SceneBatteryBinding {

        return DataBindingUtil.inflate<SceneBatteryBinding>(
            inflater,
            R.layout.nf_fragment_scenes_batrry_pre, container, false
        )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading fingerHelperLazy here creates the helper if it was never used; fingerHintView is
        // still null if no hint was shown.
        fingerHelperLazy.dismissFinger(fingerHintView)
    }

    override fun onInitView() {
    }

    override fun bindData() {
        val kind = sceneData.handler.sceneInfo.kind
        val text = sceneData.handler.sceneInfo.text
        // Colors only the appended level and percent sign: with text "Battery " (8 chars) and
        // level 45, content is "Battery 45%" and the span covers 8..11, "45%".
        if (kind == 17) {
            val level = BatteryMonitor.currentBatteryState.level
            val content = "$text$level%"
            val sp = SpannableString(content)
            val color = Color.parseColor(ByteStrings.decode(byteArrayOf(), 160))
            sp.setSpan(
                ForegroundColorSpan(color),
                text.length,
                content.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.tvTitle.text = sp
        } else if (kind == 23) {
            // The span ranges below come from the lengths of langue and text, not from the joined
            // string, so they must fall inside it or setSpan throws.
            val langue = ByteStrings.decode(byteArrayOf(), 23)
            val content = TextHelper.appendDecoded(byteArrayOf(), 127, StringBuilder().append(text))
            val sp = SpannableString(TextHelper.join(langue, content))
            var color = Color.parseColor(Base64Decoder.decode(byteArrayOf(), 177))
            val endIntColor = 3
            sp.setSpan(
                ForegroundColorSpan(color),
                1,
                endIntColor,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            color = Color.parseColor(Base64Decoder.decode(byteArrayOf(), 31))
            sp.setSpan(
                ForegroundColorSpan(color),
                langue.length,
                text.length + langue.length + 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.text = sp
        } else {
            // Any other kind shows the text without styling.
            binding.tvTitle.text = text
        }

        binding.ivIcon.setImageResource(sceneData.handler.iconResId)
        binding.tvSubtitle.text = sceneData.handler.sceneInfo.subtitle
        binding.btnConfirm.text = sceneData.handler.sceneInfo.buttonText
        val secondaryText = sceneData.handler.sceneInfo.secondaryText
        // A null or empty secondaryText hides the secondary button entirely.
        if (TextUtils.isEmpty(secondaryText)) {
            binding.btnSecondary.visibility = View.GONE
        } else {
            binding.btnSecondary.visibility = View.VISIBLE
            binding.btnSecondary.text = secondaryText
        }

        // A laid-out button with no pending layout has final bounds, so the hint can be positioned
        // now; the hint is shown only while the fragment is visible.
        if (binding.btnConfirm.isLaidOut && !binding.btnConfirm.isLayoutRequested) {
            if (isVisible) {
                fingerHintView = fingerHelperLazy.showFinger(
                    binding.clRoot,
                    binding.btnConfirm,
                    fingerSize = 130.0f
                )
            }
        } else {
            // Otherwise the hint waits for the button's next layout pass.
            binding.btnConfirm.addOnLayoutChangeListener(LayoutChangeListener(this))
        }

        binding.btnConfirm.setOnClickListener(ReportClickListener(this))
        // If confirm was clicked first, resultCallback is already null and this click reports
        // nothing.
        binding.btnSecondary.setOnClickListener {
            resultCallback?.call(this@BatteryScenePreFragment, true, 2)
            resultCallback = null
        }


    }

    companion object {
        /**
         * Runs once when the companion is first initialized; the decoded result is discarded.
         */
        init {
            // 类加载时执行一次解码
            Base64Decoder.decode(byteArrayOf(), 247)
        }

        /**
         * 创建fragment
         */
        fun newInstance(s: TripleCallback<Fragment, Boolean, Int>) = BatteryScenePreFragment().apply {
            // The callback is set before the fragment is attached, so it is in place by the time
            // bindData wires the buttons.
            this.resultCallback = s
        }
    }

}
