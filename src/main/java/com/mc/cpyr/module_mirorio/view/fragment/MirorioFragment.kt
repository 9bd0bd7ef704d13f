/*
 * Drives a scratch-card page. It inflates its binding and connects the activity-scoped
 * PageViewModel's LiveData to a marquee, an ad and three reward dialogs. A throttled button tap
 * turns into a Lottie scratch animation. When that animation ends, animatorListener spends one
 * remaining try, picks a weighted award type, sends it either to the ad dialog or straight into
 * the view model, and saves the scratch record on an IO thread. setupView must assign
 * animatorOwner before its closing updateProgress call, or the first card tween is skipped.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Route
import app.core.base.delegate.AppComponentHolder
import com.base.framework.core.remote.service.AdDialogFragment
import com.base.framework.core.utils.log.LogHelper
import com.base.framework.network.request.ApiObservable
import app.lottie.source.LottieAnim
import app.config.cache2.EventDispatcher
import app.config.cache2.WeightedPool
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.ad.AdHelper
import app.common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.MessageEvent
import com.mc.cpyr.lib_common.data.manager.CoinManager
import ad.reward.dialog.AwardDialogFragment
import ad.reward.dialog.DialogActionHelper
import com.mc.cpyr.lib_common.dialog.GameAwardType
import ad.reward.dialog.GiftBigDialog
import com.mc.cpyr.lib_common.dialog.GoldDialog
import com.mc.cpyr.lib_common.ext.breatheAnimation
import com.mc.cpyr.lib_common.network.NetworkMonitor
import app.anim.fly.DateUtils
import app.anim.fly.FlyAnimator
import app.anim.fly.MediaPlayerHolder
import com.mc.cpyr.lib_common.utils.Model
import app.anim.fly.ToastConfigHolder
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.AnimationTween
import com.mc.cpyr.lib_common.utils.anim.FlyAnimatorTween
import app.animation.tween.LifecycleAnimator
import app.animation.tween.ObjectAnimatorTween
import app.animation.tween.ValueAnimatorTween
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import app.ui.marquee.MarqueeStartRunnable
import com.mc.cpyr.module_mirorio.R
import com.mc.cpyr.module_mirorio.databinding.GameScratchFragmentMirorioBinding
import com.mc.cpyr.scratch.bean.ScratchRecord
import app.page.viewmodel.PageViewModel
import app.mirorio.reward.callback.AdStatusAwardHandler
import app.mirorio.reward.callback.CompositionLoader
import app.mirorio.reward.callback.LottieAssetSetup
import app.mirorio.reward.callback.ScratchAmountHandler
import app.mirorio.reward.callback.WalletBalanceObserver
import app.mirorio.reward.callback.WalletWatcher
import app.mirorio.reward.callback.ButtonLayoutListener
import app.mirorio.reward.callback.AnimationEndListener
import com.mc.cpyr.scratch.viewmodel.SaveFailureConsumer
import com.mc.cpyr.scratch.viewmodel.SaveSuccessConsumer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@Route(path = "/mirorio/pages/home")
class MirorioFragment : BaseBindingFragment<GameScratchFragmentMirorioBinding>(), CompositionLoader, WalletWatcher {

    /** What the ad's award handler reaches the page by. */
    class AwardListener(val fragment: MirorioFragment)

    /**
     * Satisfies the fragment property that CompositionLoader and WalletWatcher declare by
     * returning this page itself.
     */
    override val fragment: MirorioFragment get() = this

    /**
     * Keeping the Lazy object lets code check whether the overlay was ever built; defaultState
     * builds an AnimationOverlay through ScratchStateFactory on first read only.
     */
    val defaultStateLazy = lazy(ScratchStateFactory)
    val defaultState by defaultStateLazy

    /**
     * Without this JVM name, the property getter and the explicit getViewModel() below would both
     * compile to getViewModel() and clash.
     */
    @get:JvmName("pageViewModel")
    val viewModel: PageViewModel by lazy {
        // Scoped to the activity, so the same PageViewModel instance is returned to anything else
        // requesting it from that activity.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(PageViewModel::class.java)
    }

    var soundEnabled = false
    /**
     * Last balance handed to the card tween; starting at 0f means the first updateProgress
     * animates from 0 up to the current coin amount.
     */
    var animatedProgress = 0f

    val helper: DialogActionHelper by lazy {
        DialogActionHelper(this)
    }

    var animatorOwner: LifecycleAnimator? = null

    override fun initView(inflater: LayoutInflater, root: ViewGroup?): ViewDataBinding {
        return GameScratchFragmentMirorioBinding.inflate(inflater, root, false)
    }

    override fun setupView() {
        EventDispatcher.instance.onEvent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 185))
        binding.content.setViewModel(viewModel)
        // Messages are set only when the list is non-empty, and the start is posted so it runs on
        // the marquee's own message queue.
        viewModel.marqueeMessages.observe(this, { messages ->
            val marquee = binding.content.marqueeView
            val list = messages as ArrayList<Any>
            val inAnim = marquee.inAnimResId
            val outAnim = marquee.outAnimResId
            if (list.isNotEmpty()) {
                marquee.setMessages(list)
                marquee.post(MarqueeStartRunnable(marquee, inAnim, outAnim))
            }
        })
        viewModel.scratching.observe(this, NoOpBooleanObserver)
        // The award type is carried into the ad's award handler, which reaches this page through
        // AwardListener.
        viewModel.awardDialog.observe(this, { type ->
            AdHelper.instance.showAd(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 123),
                childFragmentManager,
                AdStatusAwardHandler(AwardListener(this), type as GameAwardType)
            )
        })
        viewModel.goldAward.observe(this, { amount ->
            helper.show(
                GoldDialog.newInstance(5),
                parentFragmentManager,
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 119),
                ScratchAmountHandler(this, amount)
            )
        })
        viewModel.awardAmount.observe(this, { amount ->
            helper.show(
                AwardDialogFragment.newInstance(amount),
                parentFragmentManager,
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 191),
                AwardDialogCallback(this)
            )
        })
        viewModel.giftAmount.observe(this, { amount ->
            helper.show(
                GiftBigDialog.newInstance(amount),
                parentFragmentManager,
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 174),
                FragmentRefreshCallback(this)
            )
        })
        // Only this switch writes soundEnabled.
        binding.content.soundSwitch.setOnCheckedChangeListener { _, isOn -> soundEnabled = isOn }
        val animType = AnimType.VALUE
        val observeProgress = { data: LiveData<*> ->
            data.observe(this, WalletBalanceObserver(this))
        }
        // The tween is chosen by the ordinal of animType, which is fixed just above, so the same
        // branch is taken on every setupView call.
        animatorOwner = when (animType.ordinal) {
            0 -> ObjectAnimatorTween(this, observeProgress)
            1 -> AnimationTween(this, observeProgress)
            2 -> ValueAnimatorTween(this, observeProgress)
            3 -> FlyAnimatorTween(this, observeProgress)
            else -> throw NoWhenBranchMatchedException()
        }
        // animatorListener is declared below but initialized at construction, so it is already
        // non-null here.
        binding.content.lottieView.addAnimatorListener(animatorListener)
        // throttleFirst drops further taps for one second after the first, so a double tap starts
        // only one load.
        binding.content.scratchButton.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribeBy(onNext = {
            if (!NetworkMonitor.isConnected) {
                Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
            } else {
                // Online, the Lottie asset is loaded and delivered on the main thread to
                // LottieAssetSetup.
                ApiObservable(
                    LottieAnim(
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 173),
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 93)
                    )
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = LottieAssetSetup(this))
            }
        })

        binding.header.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onActionClick() {
                requireActivity().finish()
                // The broadcast goes through the app-wide context, so it is still sent after
                // finish() has been called on the activity.
                LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.context())
                    .sendBroadcast(Intent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 105)))
            }

            override fun onWalletClick() {
                requireActivity().finish()
            }
        })
        binding.content.scratchButton.addOnLayoutChangeListener(ButtonLayoutListener(this))
        binding.content.scratchButton.breatheAnimation(this)

        updateProgress()
    }

    val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            binding.content.scratchButton.isEnabled = false
        }

        // Runs the whole award step; the button stays disabled from onAnimationStart until here.
        override fun onAnimationEnd(animation: Animator) {
            binding.content.scratchButton.isEnabled = true
            val model = viewModel
            // Decrements before testing: a count of 1 becomes 0 and the scratch goes ahead, while
            // a count of 0 becomes -1 and only the toast is shown.
            if (--model.remainingTimes < 0) {
                model.toastEvent.value =
                    MessageEvent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 172))
            } else {
                // Incremented before the modulo test below, so scratches 4, 8 and 12 go to the ad
                // dialog and the others to applyAward.
                model.scratchCount++
                model.scratching.value = true
                val type = (model.getState().giftRewards.value as WeightedPool<*>).pick() as GameAwardType
                // Every fourth scratch hands the award over to the ad dialog
                if (model.scratchCount % 4 == 0) {
                    model.awardDialog.value = type
                } else {
                    model.applyAward(type)
                }
                val record = model.scratchRecord
                record.remainingTimes = model.remainingTimes
                model.remainingText.value =
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 236) + model.remainingTimes
                val key = o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 193)
                val savedRecord = model.scratchRecord
                // A record from an earlier day starts over before it is saved
                if (DateUtils.instance.isNewDay(savedRecord.updateTime)) {
                    LogHelper.tag(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 177)).print(
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 21)
                                + ScratchRecord::class.java.simpleName
                                + o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 246)
                    )
                    LogHelper.tag(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 177)).print(
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 26) + savedRecord.updateTime
                                + O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 113)
                                + System.currentTimeMillis()
                                + O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 207)
                    )
                    savedRecord.reset()
                }
                // Serialized after any reset, so a new day saves the cleared record together with
                // the updated remaining count.
                val json = AppComponentHolder.baseAppComponent.gson().toJson(savedRecord)
                val service = AdDialogFragment.getInstance()
                // Handing the disposable to the view model ties the save's lifetime to it rather
                // than to this view.
                model.addDisposable(
                    service.saveData(key, json)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SaveSuccessConsumer, SaveFailureConsumer(model))
                )
            }
            // Returning progress to 0 makes the next tap replay the card from its first frame.
            binding.content.lottieView.cancelAnimation()
            binding.content.lottieView.progress = 0f
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    override fun getViewModel(): PageViewModel = viewModel

    /** The card flies to the wallet ([play]); the callbacks name it so. */
    fun showCardAndPlay() = play(this)

    /** The gold grows on the card with its sound ([updateProgress]). */
    fun animateAndPlayGoldSound() = updateProgress()

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so coming back from another page restores the scratch toast
        // mode.
        ToastConfigHolder.switchModel(Model.SCRATCH)
    }

    /**
     * Example: if the last shown balance was 150 and CoinManager now reports 180, the card tweens
     * from 150 to 180 over 1000 ms and the gold sound plays.
     */
    fun updateProgress() {
        val prev = animatedProgress
        animatedProgress = CoinManager.getInstance().coinAmount()
        animatorOwner?.start(binding.content.cardImage, 1000L, prev, animatedProgress)
        val context = requireContext()
        // Created once from the application context and kept in MediaPlayerHolder, so later calls
        // restart the same player without creating another.
        if (MediaPlayerHolder.player == null) {
            MediaPlayerHolder.player =
                MediaPlayer.create(context.applicationContext, com.mc.cpyr.lib_common.R.raw.libcommon_gold)
        }
        MediaPlayerHolder.player?.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        @JvmStatic
        fun showCardAndPlay(fragment: MirorioFragment) = play(fragment)

        @JvmStatic
        fun play(fragment: MirorioFragment) {
            with(fragment) {
                if (binding.content.cardImage.visibility != View.VISIBLE) binding.content.cardImage.visibility = View.VISIBLE
                FlyAnimator.instance.startFlight(
                    binding.container,
                    binding.content.cardImage,
                    binding.header.findWalletView(),
                    4,
                    AnimationEndListener(fragment)
                )
            }
        }
    }

    override fun loadData() {
    }
}
