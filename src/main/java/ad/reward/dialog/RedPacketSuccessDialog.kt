/*
 * Shows a reward dialog that displays a gold amount, offers close and confirm buttons and counts
 * down on the confirm button. create and newInstance store the amount as a float argument.
 * onActivityCreated reads a float argument, formats the label, sets both click listeners and
 * starts a four-tick countdown. The countdown lives in timer, which onDestroyView disposes and
 * nulls, so a rebuilt view gets a new container.
 */
package ad.reward.dialog

import ad.common.codec.base64.BaseRequiredDecoder
import ad.reward.databinding.RedPacketSuccessBinding
import app.reward.store.AppHelper
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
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

class RedPacketSuccessDialog : BaseBindingDialogFragment<ViewDataBinding>() {

    /**
     * Shown in both the label and the gold view; stays 0f until onActivityCreated reads the
     * arguments.
     */
    private var goldNum = 0f
    private var timer: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return RedPacketSuccessBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as RedPacketSuccessBinding).goldView.setTag(R.id.view_tree_lifecycle_owner, this)
        // Tracked on every onActivityCreated, including each rebuild of the view.
        AppHelper.shared.trackSecondaryEvent()
        // Gives 0f when arguments are null or lack a float under that key.
        goldNum = arguments?.getFloat(BaseRequiredDecoder.decodeBase64WithKey(byteArrayOf(), 34), 0f) ?: 0f
        // For goldNum 3f this gives "+3.0元".
        val ss = SpannableString(
            StringBuilder().append('+').append(goldNum).append('\u5143').toString()
        )
        val goldIndex = ss.indexOf(
            StringDecoder.decryptString(byteArrayOf(), 91), startIndex = 0,
            ignoreCase = false
        )
        // Text from the first match of the searched string to the end is drawn at 20
        // density-independent pixels.
        ss.setSpan(
            AbsoluteSizeSpan(20, true), goldIndex, ss.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (binding as RedPacketSuccessBinding).amountText.text = ss
        (binding as RedPacketSuccessBinding).closeButton.setOnClickListener(DismissSheetClickListener(this))
        (binding as RedPacketSuccessBinding).confirmButton.setOnClickListener(RewardDialogDismissListener(this))
        (binding as RedPacketSuccessBinding).goldView.setGoldNum(goldNum)
        // A disposed CompositeDisposable disposes anything added afterwards, so a fresh one
        // replaces the one cleared in onDestroyView.
        if (timer == null) {
            timer = CompositeDisposable()
        }
        timer?.let {
            val tick = 4L
            // Ticks 0 to 3 one second apart, so the confirm label counts 4, 3, 2, 1; nothing in
            // this subscription dismisses the dialog.
            val o = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(tick)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    val next = tick - it.toInt()
                    (binding as RedPacketSuccessBinding).confirmButton.text = StringDecoder.decryptString(byteArrayOf(), 120) + next + StringDecoder.decryptString(byteArrayOf(), 160)
                })
            it.add(o)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so it cannot touch the binding of a destroyed view.
        timer?.dispose()
        timer = null
    }

    companion object {
        /**
         * Runs once when the companion is loaded; the results are not kept.
         */
        init {
            StringDecoder.decryptString(byteArrayOf(), 199)
            BaseRequiredDecoder.decodeBase64WithKey(byteArrayOf(), 76)
        }

        /**
         * @param goldNum 金币数量
         * @return RedPacketSuccessDialog
         */
        /** [newInstance] under the scratch card's name. */
        fun create(goldNum: Float): RedPacketSuccessDialog = newInstance(goldNum)

        fun newInstance(goldNum: Float): RedPacketSuccessDialog {
            val args = Bundle()
            args.putFloat(BaseRequiredDecoder.decodeBase64WithKey(byteArrayOf(), 227), goldNum)
            val fragment = RedPacketSuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClearReference() {

    }
}
