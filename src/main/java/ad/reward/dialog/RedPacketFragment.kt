/*
 * Dialog fragment that shows a red packet: it starts a short interval countdown when the activity
 * is created, wires the open and close buttons, and builds the content text with one enlarged
 * character. The countdown lives in a CompositeDisposable that is created in onActivityCreated,
 * then disposed and cleared in onDestroyView, so each view creation starts with a fresh container.
 * newInstance puts the page number into the arguments bundle.
 */
package ad.reward.dialog

import app.ad.reward.common.databinding.RedPacketBinding
import app.reward.store.AppHelper
import app.codec.base64.Base64Decoder
import app.support.text.concat.StringConcat
import app.config.core.proxy.flags.FeatureFlags
import app.codec.ByteStrings

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class RedPacketFragment : BaseBindingDialogFragment<RedPacketBinding>() {

    /**
     * Seconds value appended to the content text.
     */
    private var countdownSeconds=5
    /**
     * Holds the countdown subscription, and is non-null only between onActivityCreated and
     * onDestroyView.
     */
    private var countdown: CompositeDisposable? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RedPacketBinding {
       return RedPacketBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppHelper.shared.trackSecondaryEvent()
        // Falls back to 5 both when arguments is null and when the key is absent.
        countdownSeconds = arguments?.getInt(ByteStrings.decode(byteArrayOf(), 49),5)?:5
        if (countdown==null){
            countdown = CompositeDisposable()
        }
        countdown?.let {
            // interval(0, 1s).take(4) emits 0, 1, 2 and 3, the first at once and the last after
            // three seconds; useTime is also passed to the tick handler.
            val useTime=4L
            it.add(
                Observable.interval(
                    0,
                    1, TimeUnit.SECONDS
                ).take(useTime).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = LastTickLambda(this@RedPacketFragment, useTime))
            )
        }
        requireBinding().btnOpen.setOnClickListener(AdLoadClickListener(this@RedPacketFragment))
        requireBinding().ivClose.setOnClickListener(RewardDismissListener(this@RedPacketFragment))
        var content = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 89)+countdownSeconds+""
        //拼接
        if (!FeatureFlags.isEnabled()) {
            content = StringConcat.concatDecoded(byteArrayOf(), 104, StringBuilder(), content)
        }
        val spannable = SpannableString(content)
        // indexOf returns -1 if the marker is missing, which makes the span cover index 0 to 1,
        // the first character; if the marker is found at 3, the character at 4 is enlarged.
        val startIndex= spannable.indexOf(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 240))
        // The true flag makes 54 a size in dip rather than pixels.
        spannable.setSpan(AbsoluteSizeSpan(54,true),startIndex+1,startIndex+2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireBinding().tvContent.text = spannable

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing stops pending ticks before they reach a destroyed binding; nulling the field
        // lets the next onActivityCreated build a new container.
        countdown?.dispose()
        countdown=null
    }

    companion object{
        init {
            ByteStrings.decode(byteArrayOf(), 25)
            ByteStrings.decode(byteArrayOf(), 12)
        }

        fun newInstance(page: Int): RedPacketFragment {
            val bundle = Bundle()
            bundle.putInt(ByteStrings.decode(byteArrayOf(), 146), page)
            val f = RedPacketFragment()
            f.arguments = bundle
            return f
        }
    }
}
