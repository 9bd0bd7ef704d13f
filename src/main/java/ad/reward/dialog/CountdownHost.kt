/*
 * Shows a dialog pinned to the top of the screen that hides its close view, runs a four-tick
 * countdown, dispatches an event and asks AdLoader to show an ad in the binding's ad container,
 * with status updates going to AdStatusHandler. The close view and the confirm button each
 * dispatch their own event, then dismiss with result -2. The countdown subscription is held in a
 * CompositeDisposable that is created in onActivityCreated and disposed in onDestroyView.
 */
package ad.reward.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.config.cache2.EventDispatcher
import app.ad.loader4.AdLoader
import com.app.lib.common.databinding.LibcommonFragmentPhraseWrongTipsDialogBinding
import app.codec.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import support.text.StringCipher

class CountdownHost : BaseBindingDialogFragment<ViewDataBinding>() {

    /**
     * Null whenever no view exists, so onActivityCreated can tell whether it needs a new
     * container.
     */
    private var disposable: CompositeDisposable? = null

    companion object {
        /**
         * The number of ticks; it feeds both take() and CountdownTickAction, so the two always
         * agree.
         */
        private const val COUNTDOWN_TIME = 4L

        init {
            // The decoded value is not used.
            StringCipher.decode(byteArrayOf(), 166)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return LibcommonFragmentPhraseWrongTipsDialogBinding.inflate(inflater, container, false)
    }

    override fun Base64Decoder() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireBinding() as LibcommonFragmentPhraseWrongTipsDialogBinding).closeView.visibility = View.GONE
        // A disposed CompositeDisposable disposes anything later added to it, so a fresh container
        // is needed after onDestroyView has cleared this field.
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        // interval(0, 1, SECONDS).take(4) emits 0, 1, 2, 3, with the first value at once and the
        // last after three seconds; ticks run on the io scheduler but are delivered on the main
        // thread.
        disposable?.let { d ->
            d.add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(COUNTDOWN_TIME)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = CountdownTickAction(this, COUNTDOWN_TIME)))
        }
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 11),
            mapOf(Pair(StringDecoder.decode(byteArrayOf(), 20), StringDecoder.decode(byteArrayOf(), 112))))
        AdLoader.apply {
            showAd(StringDecoder.decode(byteArrayOf(), 241),
                (requireBinding() as LibcommonFragmentPhraseWrongTipsDialogBinding).adContainer, this@CountdownHost,
                callback = AdStatusHandler)
        }

        (requireBinding() as LibcommonFragmentPhraseWrongTipsDialogBinding).closeView.setOnClickListener {
            EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 17),
                mapOf(Pair(StringCipher.decode(byteArrayOf(), 183), StringCipher.decode(byteArrayOf(), 31))))
            // Both buttons report the same -2 result.
            dismissWithResult(-2)
            // Allowing state loss avoids the IllegalStateException that a plain dismiss throws
            // after the host has saved its state.
            dismissAllowingStateLoss()
        }
        (requireBinding() as LibcommonFragmentPhraseWrongTipsDialogBinding).confirmButton.setOnClickListener {
            EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 4),
                mapOf(Pair(StringDecoder.decode(byteArrayOf(), 85), StringDecoder.decode(byteArrayOf(), 51))))
            dismissWithResult(-2)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any pending ticks so CountdownTickAction is not called for a view that no longer
        // exists.
        disposable?.dispose()
        disposable = null
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog and its window exist by then.
        dialog?.window?.attributes?.gravity = Gravity.TOP
    }
}
