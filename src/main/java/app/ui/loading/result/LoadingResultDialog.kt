/*
 * Shows a full-screen loading dialog that the user cannot cancel. It carries an ad, the image
 * passed in its arguments with a looping scan-line animation, and a simulated progress bar. All
 * setup happens in onActivityCreated. Successful LoadResult values from ResultNotifier set
 * isResultReady and call completeLoading, which closes the dialog only when isPageLoaded is also
 * true and isNavigating is false. The back button opens a tips dialog and sets isNavigating, so
 * the dialog stops closing on its own.
 */
package app.ui.loading.result

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import io.reactivex.rxjava3.kotlin.subscribeBy
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.core.base.delegate.AppComponentHolder
import com.base.lib.common.app.result.LoadResult
import app.base.common.lib.dialog.AdDialogFragment
import app.crash.Log2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.codec.base64.Base64Decoder
import ads.camera.style.holder.CameraAdStyleHolder
import app.ui.ad.dialog.MagicTipsDialog
import app.stats.events.EventReporter
import com.magic.app.common.event.ResultNotifier
import app.storage.kv.ToastUtils
import app.ad.loader4.AdLoader
import app.animation.tween.LifecycleAnimator
import app.animation.tween.ValueAnimatorTween
import com.magic.app.photo.R
import com.magic.app.photo.databinding.PlayerErrorDialog
import app.config.cache2.EventDispatcher
import o0oo0ooO.o0oOo0O0.o0o000O0
import oo00o00.o0o000O0.o00OoO00

/**
 * 加载结果弹窗页面
 */
class LoadingResultDialog : AdDialogFragment() {

    companion object {
        init {
            o0o000O0.oo0o00Oo(byteArrayOf(), 240)
            Base64Decoder.decode(byteArrayOf(), 143)
        }

        /**
         * The getter has no backing field, so a logger is fetched from Log2 on every access.
         */
        private val log: Log2.Logger
            get() = Log2.getLogger(Base64Decoder.decode(byteArrayOf(), 45))

        val TAG: String
            get() = Base64Decoder.decode(byteArrayOf(), 45)

        fun create(tag: String): Log2.Logger = Log2.getLogger(tag)
    }

    /**
     * Nothing in this class sets this flag to true, so completeLoading finishes only after other
     * code has set it.
     */
    var isPageLoaded = false
    /**
     * Set by dialog1 and never cleared here, so once the tips dialog has opened, completeLoading
     * always returns early.
     */
    var isNavigating = false
    private var isResultReady = false

    lateinit var binding: PlayerErrorDialog

    /**
     * Both dimensions are MATCH_PARENT, which makes the dialog fill the screen.
     */
    @Override
    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    @Override
    override fun onDialogCancelled() {
    }

    @Override
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The lateinit binding is assigned only here, so any member that reads it (loadAd,
        // onActivityCreated) must run after createContentView.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.photo_magic_dialog_loading_result,
            container,
            false,
            null
        )
        return binding
    }

    private fun setDialogProperties() {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true consumes the back key, and other keys pass through. Together with the two
        // calls above, the dialog cannot be dismissed by the user.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }


    fun loadAd() {
        // Needs binding.adContainer to exist. The status callback only reads the ordinal and uses
        // nothing from it.
        AdLoader.instance.showAd(
            Base64Decoder.decode(byteArrayOf(), 99),
            binding.adContainer,
            this,
            CameraAdStyleHolder()
        ) { status ->
            status.ordinal
        }
    }

    private var imageUrl: String = ""
    private var title: String = ""

    @SuppressLint("SetTextI18n", "ObjectAnimatorBinding")
    @Override
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadAd()
        ToastUtils.showNotice5()
        EventReporter.report(Base64Decoder.decode(byteArrayOf(), 44))
        setDialogProperties()

        // Without arguments, imageUrl and title stay empty. With arguments but no title key, the
        // title falls back to the app name.
        arguments?.let { args ->
            imageUrl = args.getString(o0o000O0.oo0o00Oo(byteArrayOf(), 179), "")
            title = args.getString(o0o000O0.oo0o00Oo(byteArrayOf(), 124), getString(R.string.app_name))
        }

        binding.tvTitle.text = title

        // The observer is tied to this fragment's lifecycle. Null or unsuccessful results are
        // ignored, so only a success moves toward closing.
        ResultNotifier.observe(this, object : Observer<LoadResult?> {
            @Override
            override fun onChanged(it: LoadResult?) {
                if (it != null && it.isSuccess()) {
                    isResultReady = true
                    completeLoading()
                }
            }
        })

        Glide.with(binding.ivImage).load(imageUrl).apply(
            RequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCorners(o00OoO00.ooO0oo00(AppComponentHolder.baseAppComponent.context(), 115))
                )
        ).into(binding.ivImage)

        // 视图已完成布局时直接启动扫描动画，否则等布局完成后再启动
        val imageView = binding.ivImage
        // The scan line travels from 0 to the image height. Before layout that height would be 0,
        // so the animation waits until layout has finished.
        if (imageView.isLaidOut && !imageView.isLayoutRequested) {
            log.log(Base64Decoder.decode(byteArrayOf(), 164) + binding + o0o000O0.oo0o00Oo(byteArrayOf(), 225))
            ObjectAnimator.ofFloat(binding.ivScanLine, Base64Decoder.decode(byteArrayOf(), 15), 0f, binding.ivImage.height.toFloat())?.apply {
                duration = 800L // 动画时长800毫秒
                repeatCount = ValueAnimator.INFINITE // 无限循环播放动画
                repeatMode = ValueAnimator.RESTART // 每轮动画从头重新开始
                start() // 开始动画
            }
        } else {
            imageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first means later layout passes do not start more
                    // animations.
                    v.removeOnLayoutChangeListener(this)
                    log.log(Base64Decoder.decode(byteArrayOf(), 71) + binding + Base64Decoder.decode(byteArrayOf(), 134))
                    ObjectAnimator.ofFloat(binding.ivScanLine, Base64Decoder.decode(byteArrayOf(), 100), 0f, binding.ivImage.height.toFloat())?.apply {
                        duration = 800L // 动画时长800毫秒
                        repeatCount = ValueAnimator.INFINITE // 无限循环播放动画
                        repeatMode = ValueAnimator.RESTART // 每轮动画从头重新开始
                        start() // 开始动画
                    }
                }
            })
        }

        val lifecycleAnimator: LifecycleAnimator = ValueAnimatorTween(this.viewLifecycleOwner) { data ->
            // 绑定进度监听
            data.observe(viewLifecycleOwner, ProgressObserver<Any>(ItemClickOwnerC(this)))
        }

        // 启动模拟进度动画：3 秒内进度条从 0 走到 99
        lifecycleAnimator.animate(binding.progressBar, 3000L, 0f, 99f)

        binding.btnBack.setOnClickListener {
            // 创建并显示提示弹窗
            EventDispatcher.instance.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 128))
            EventReporter.report(o0o000O0.oo0o00Oo(byteArrayOf(), 50))
            // dialog1 marks the page as navigating before the tips dialog appears.
            dialog1()
        }
    }

    private fun dialog1() {
        val subTitle = getString(R.string.loading_back_tips_sub_title)
        EventDispatcher.instance.onEvent(Base64Decoder.decode(byteArrayOf(), 101))
        // Set before showing the tips dialog, so a success that arrives while it is open cannot
        // dismiss this dialog underneath it.
        isNavigating = true
        val exitLoadingTipsDialog = MagicTipsDialog.newInstance(subTitle, "")
        // Emissions from the tips dialog go to ProgressDismissLambda, which is given this
        // fragment.
        exitLoadingTipsDialog.showDialog(
            this.parentFragmentManager,
            o0o000O0.oo0o00Oo(byteArrayOf(), 7)
        ).subscribeBy(onNext = ProgressDismissLambda(this))
    }


    /**
     * Example: result ready but page not loaded means nothing happens. A later call once
     * isPageLoaded is true sets progress to 100, result code to -3 and dismisses.
     */
    fun completeLoading() {
        if (isNavigating) return
        if (isResultReady && isPageLoaded) {
            binding.progressBar.progress = 100
            setResultCode(-3)
            // Allowing state loss lets the dismiss go through even if the host state has already
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Only calls super, so the scan-line animator is not stopped here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
