/*
 * Shows a top-anchored reward dialog with a gold amount, an ad slot and a countdown on its close
 * button. newInstance stores the amount as a float argument. onActivityCreated reads a float
 * argument, builds the amount label, wires click and layout listeners, asks AdLoader to fill
 * adContainer and starts a four-tick countdown. The countdown is held in timer, which
 * onDestroyView disposes and clears.
 */
package ad.reward.dialog

import kotlin.lazy as lazyValue
import ad.common.codec.base64.BaseRequiredDecoder
import app.config.cache2.EventDispatcher
import app.ad.loader4.AdLoader
import app.anim.fly.AnimationOverlay
import ad.reward.databinding.MenuItemBinding
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.runtime.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.codec.StringDecoder
import java.util.concurrent.TimeUnit

class GiftBigDialog : BaseBindingDialogFragment<ViewDataBinding>() {
    /**
     * Created on first access to value, not with the fragment; internal, so other code in the
     * module can reach the overlay.
     */
    internal val lazyHelper: Lazy<AnimationOverlay> = lazyValue { AnimationOverlay() }
    /**
     * Null until the first onActivityCreated, and null again after onDestroyView.
     */
    private var timer: CompositeDisposable? = null
    private var goldAmount: Float = 0.0f
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return MenuItemBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Sent on every onActivityCreated, so it is sent again each time the view is rebuilt.
        EventDispatcher.instance.onEvent(StringDecoder.decryptString(byteArrayOf(), 74))
        (binding as MenuItemBinding).goldView.setTag(R.id.view_tree_lifecycle_owner, this)
        // Falls back to 0f when arguments are null or hold no float under that key.
        goldAmount = arguments?.getFloat(BaseRequiredDecoder.decodeBase64WithKey(byteArrayOf(), 168), 0f) ?: 0f
        // For goldAmount 1.5f this gives "+1.5元"; a whole number such as 2f prints as "+2.0元".
        val ssGold = SpannableString(
            StringBuilder().append('+').append(goldAmount).append('\u5143').toString()
        )
        val goldIndex = ssGold.indexOf(
            StringDecoder.decryptString(byteArrayOf(), 203),
            startIndex = 0,
            ignoreCase = false
        )
        // Draws the text from the first match found above to the end at 20 density-independent
        // pixels.
        ssGold.setSpan(AbsoluteSizeSpan(20, true), goldIndex, ssGold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (binding as MenuItemBinding).amountText.text = ssGold

        (binding as MenuItemBinding).closeButton.setOnClickListener(HostDismissListener(this))
        (binding as MenuItemBinding).contentView.setOnClickListener(DismissDialogClickListener(this))
        (binding as MenuItemBinding).contentView.addOnLayoutChangeListener(LayoutChangeListener(this))
        // Loads the ad into adContainer; its outcome reaches this dialog through
        // StatusActionHandler.
        AdLoader.instance.showAd(
            StringDecoder.decryptString(byteArrayOf(), 168),
            (binding as MenuItemBinding).adContainer, this, callback = StatusActionHandler(this)
        )
        (binding as MenuItemBinding).goldView.setGoldNum(goldAmount)
        // A disposed CompositeDisposable disposes anything added later, so a new one replaces the
        // one cleared in onDestroyView.
        if (timer == null) {
            timer = CompositeDisposable()
        }
        timer?.let {
            val tick = 4L
            // Emits 0, 1, 2, 3 one second apart, starting at once, so the label shows 4, 3, 2, 1;
            // nothing in this subscription closes the dialog.
            val o = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(tick)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    val next = tick - it.toInt()
                    (binding as MenuItemBinding).closeButton.text = StringDecoder.decryptString(byteArrayOf(), 144) + next + StringDecoder.decryptString(byteArrayOf(), 183)
                })
            it.add(o)
        }
    }

    companion object {
        /**
         * Runs once when the companion is first loaded; both results are discarded.
         */
        init {
            StringDecoder.decryptString(byteArrayOf(), 121)
            BaseRequiredDecoder.decodeBase64WithKey(byteArrayOf(), 212)
        }

        fun newInstance(gold: Float): GiftBigDialog {
            val args = Bundle()
            args.putFloat(BaseRequiredDecoder.decodeBase64WithKey(byteArrayOf(), 157), gold)
            val fragment = GiftBigDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Pins the window to the top of the screen; skipped if there is no dialog or window.
        dialog?.let {
            val window = it.window
            window?.attributes?.gravity = Gravity.TOP
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.dispose()
        timer = null
    }

    override fun onClearReference() {
    }
}
