/*
 * Runs a prize-wheel screen. Tapping the start button spends one draw from the activity-scoped
 * LotteryViewModel, picks a weighted reward tier and posts it to lotteryResult, whose observer
 * spins the dial to that tier's angle. Each draw also advances one of three task counters inside
 * lotteryInfo, republishes them through taskList to the grid adapter and saves the info through
 * the view model. Gold changes from GoldManager call updateGold, which animates the coin view from
 * the previous amount and plays a shared sound. Reward dialogs switch on the same tier numbers
 * (15, 25, 60) and end in a coin fly or, with auto draw on, a simulated start tap.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import com.base.framework.core.log.printer.Logger
import com.base.framework.core.net.http.client.HttpClient
import com.common.ui.widget.toast.utils.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.R as CommonR
import com.mc.cpyr.lib_common.ad.AdManager
import app.common.base.BaseBindingFragment as BaseFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.UiEvent
import com.mc.cpyr.lib_common.cache.MmkvHelper
import com.mc.cpyr.lib_common.data.gold.GoldManager
import com.mc.cpyr.lib_common.dialog.DialogHelper
import com.mc.cpyr.lib_common.dialog.GoldRewardDialog
import com.mc.cpyr.lib_common.dialog.LuckyRewardDialog
import com.mc.cpyr.lib_common.dialog.RetryRewardDialog
import com.mc.cpyr.lib_common.dialog.RewardCountDialog
import com.mc.cpyr.lib_common.network.NetworkState
import com.mc.cpyr.lib_common.utils.CoinFlyAnimator
import com.mc.cpyr.lib_common.utils.GoldSoundPlayer
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelManager
import com.mc.cpyr.lib_common.utils.anim.AlphaAnim
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.utils.anim.BaseAnim
import com.mc.cpyr.lib_common.utils.anim.RotationAnim
import com.mc.cpyr.lib_common.utils.anim.ScaleAnim
import com.mc.cpyr.lib_common.utils.anim.ValueAnim
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import com.mc.cpyr.module_lottery.mvvm.model.LotteryInfo
import com.mc.cpyr.module_lottery.mvvm.view.adapter.LotteryTaskAdapter
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryViewModel
import com.toolkit.core.util.LogUtil
import com.toolkit.core.util.WeightRandom

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

/**
 * 大转盘-fragment
 */
@Route(path = "/lottery/dial")
class LotteryFragment : BaseFragment<GameLotteryFragmentDialBinding>() {

    /**
     * Built in initView and set to null in onDestroyView, so transformation does nothing before
     * initView or after the view is destroyed.
     */
    var rotationAnim: BaseAnim? = null
    /**
     * Tier most recently posted to lotteryResult; its weight (15, 25 or 60) identifies the tier.
     */
    var mReward: WeightRandom.Item<IntRange>? = null
    /**
     * A new adapter is built on every lotteryInfo emission; taskList emissions only call
     * notifyDataSetChanged on the current one.
     */
    var taskAdapter: LotteryTaskAdapter? = null
    var valueAnim: BaseAnim? = null
    /**
     * Gold amount seen at the last updateGold call, used as the start value of the next coin
     * animation; starting at 0 makes the first animation count up from zero.
     */
    var currentGold: Float = 0f
    var drawCount: Int = 0
    /**
     * Angle the dial rests at after the last spin; the next spin starts from it, and it begins at
     * 0.
     */
    var rotateDegree: Float = 0f
    var mListRewardPlatformDesc: MutableList<LotteryInfo.Task> = ArrayList()

    val dialogHelper: DialogHelper by lazy {
        DialogHelper(this)
    }

    /** The red-packet rows of the view model's config. */
    val prizes: List<app.wx.config.CacheConfig.Entry> get() = lotteryViewModel.config.value?.entries ?: emptyList()

    /**
     * Scoped to the activity rather than the fragment, so every caller that asks the activity's
     * provider gets this same instance; NewInstanceFactory needs a no-argument constructor.
     */
    val lotteryViewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }

    override fun initVariable() {
        LogUtil.log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 53))
        // Hands the view model to the layout's data-binding expressions.
        binding.viewModel = lotteryViewModel
    }

    override fun provideViewModel(): BaseViewModel {
        return lotteryViewModel
    }

    override fun initView() {
        val viewModel = lotteryViewModel
        viewModel.logger()
            .d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 73))
        // The request's result and error callbacks are both empty, so only the call itself
        // matters; the subscription is handed to the view model's addDisposable.
        viewModel.addDisposable(
            HttpClient.getInstance()
                .get(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 195))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        )

        AdManager.loadAd(
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 22),
            binding.layoutDial.adContainer,
            this,
            onClose = { }
        )

        // 按动画类型创建对应动画
        val rotationType = AnimType.ROTATION
        // Each animation gets a callback that observes its LiveData with this fragment as owner;
        // the observer bodies are empty, so emitted values cause nothing here.
        val rotationObserver = { liveData: MutableLiveData<Float> ->
            liveData.observe(this@LotteryFragment, Observer { })
        }
        // The class is chosen by the enum constant's ordinal position, so reordering AnimType's
        // constants changes which animation is built; an ordinal above 3 throws.
        rotationAnim = when (rotationType.ordinal) {
            0 -> RotationAnim(this, rotationObserver)
            1 -> ValueAnim(this, rotationObserver)
            2 -> AlphaAnim(this, rotationObserver)
            3 -> ScaleAnim(this, rotationObserver)
            else -> throw NoWhenBranchMatchedException()
        }

        val valueType = AnimType.VALUE
        val valueObserver = { liveData: MutableLiveData<Float> ->
            liveData.observe(this@LotteryFragment, Observer { })
        }
        // Uses the same ordinal-to-class table as the rotation animation above.
        valueAnim = when (valueType.ordinal) {
            0 -> RotationAnim(this, valueObserver)
            1 -> ValueAnim(this, valueObserver)
            2 -> AlphaAnim(this, valueObserver)
            3 -> ScaleAnim(this, valueObserver)
            else -> throw NoWhenBranchMatchedException()
        }

        // Sends a local broadcast through the application context, so only receivers registered in
        // this process get it.
        binding.goldBar.setOnClickListener {
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 90)))
        }

        // Each emission refreshes the counters, then builds a fresh adapter and layout manager
        // over the emitted task list.
        lotteryViewModel.lotteryInfo.observe(viewLifecycleOwner, Observer { statistic ->
            binding.layoutDial.residueDegreeView.setAutoNum(statistic.remainCount)
            binding.layoutDial.residueDegreeView.setAutoLottery(statistic.autoLottery)

            mListRewardPlatformDesc = statistic.tasks
            taskAdapter = LotteryTaskAdapter(mListRewardPlatformDesc)
            // With HORIZONTAL orientation, a span count of 3 gives three rows, and items fill
            // column by column.
            val layoutManager = GridLayoutManager(
                requireContext(),
                3,
                RecyclerView.HORIZONTAL, false
            )
            binding.layoutDial.rvTask.layoutManager = layoutManager
            binding.layoutDial.rvTask.adapter = taskAdapter
            taskAdapter?.setOnItemClickListener { _, _, _ -> }
        })

        lotteryViewModel.remainCount.observe(viewLifecycleOwner, Observer { num ->
            binding.layoutDial.residueDegreeView.setAutoNum(num)
        })

        lotteryViewModel.taskList.observe(viewLifecycleOwner, Observer { list ->
            mListRewardPlatformDesc = list
            taskAdapter?.notifyDataSetChanged()
        })

        lotteryViewModel.lotteryResult.observe(viewLifecycleOwner, Observer { rewardGood ->
            logger().d(
                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 22) + rewardGood.weight
            )
            mReward = rewardGood
            startRotate(rewardGood.weight, binding.layoutDial.ivDial)
        })

        // Writes the switch state into the current info object in place (skipped when there is
        // none), then tells the view model.
        binding.layoutDial.residueDegreeView.setSwitchListener(
            CompoundButton.OnCheckedChangeListener { _, isCheck ->
                lotteryViewModel.lotteryInfo.value?.autoLottery = isCheck
                lotteryViewModel.onAutoLotteryChanged()
            }
        )

        //去抽奖
        binding.layoutDial.ivStart.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkState.isAvailable) {
                    ToastUtils.show(
                        requireContext(),
                        getString(R.string.network_cnn_err)
                    )
                } else {
                    binding.layoutDial.vGetResult.apply {
                        if (this.visibility == View.VISIBLE) {
                            this.visibility = View.GONE
                        }
                    }

                    //先判断抽奖次数是否用完
                    val lottery = lotteryViewModel
                    // If remainCount has no value yet, 30 is assumed, so the first tap leaves 29.
                    val userNum = lottery.remainCount.value ?: 30
                    val leftLucyNum = userNum - 1
                    // Negative only when no draws were left (remainCount 0 gives -1); then the
                    // negative value is stored in MMKV and a UiEvent is posted instead of drawing.
                    if (leftLucyNum < 0) {
                        MmkvHelper.getInstance().mmkv
                            .encode(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 156), leftLucyNum)
                        lottery.uiEvent.value = UiEvent(
                            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 172)
                        )
                    } else {
                        LogUtil.log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 69))
                        lottery.remainCount.value = leftLucyNum

                        // 按权重随机出本次奖励档位
                        val weightRandom = WeightRandom<IntRange>()
                        weightRandom.add(WeightRandom.Item(IntRange(20, 50)), 60)
                        weightRandom.add(WeightRandom.Item(IntRange(60, 70)), 15)
                        weightRandom.add(WeightRandom.Item(IntRange(150, 200)), 25)
                        // setValue on the main thread runs the lotteryResult observer at once, so
                        // the dial starts turning before the task bookkeeping below.
                        lottery.lotteryResult.value = weightRandom.next()

                        val statistic = lottery.lotteryInfo.value
                        if (statistic != null) {
                            statistic.remainCount = leftLucyNum
                            // Draws used so far; for example totalCount 30 and 29 left gives times
                            // 1, which counts toward tasks[0].
                            val times = statistic.totalCount - leftLucyNum
                            val builder = StringBuilder()
                            O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oo0o00Oo(byteArrayOf(), 100, builder, times)
                            lottery.logger().d(
                                builder.append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 189)).toString()
                            )
                            // 按已抽奖次数累计任务进度
                            if (times < 6) {
                                val newPlayedTime = statistic.tasks[0]
                                newPlayedTime.count = newPlayedTime.count + 1
                                if (newPlayedTime.count == 5) {
                                    newPlayedTime.finished = true
                                }
                                lottery.taskList.value = statistic.tasks
                            } else if (times < 16) {
                                val newPlayedTime = statistic.tasks[1]
                                newPlayedTime.count = newPlayedTime.count + 1
                                if (newPlayedTime.count == 10) {
                                    newPlayedTime.finished = true
                                }
                                lottery.taskList.value = statistic.tasks
                            } else if (times < 31) {
                                val newPlayedTime = statistic.tasks[2]
                                if (statistic.tasks[2].count < 30) {
                                    statistic.tasks[2].count += 1
                                }
                                if (newPlayedTime.count == 15) {
                                    newPlayedTime.finished = true
                                }
                                lottery.taskList.value = statistic.tasks
                            }
                        }
                        // Saves whatever lotteryInfo currently holds, including null when it has
                        // no value.
                        lottery.saveLotteryInfo(lottery.lotteryInfo.value)
                    }
                }
            })

        // Every gold emission runs updateGold, which animates the coins and plays the sound.
        GoldManager.getInstance().goldData()
            .observe(viewLifecycleOwner, Observer<Float> {
                updateGold()
            })
    }

    private fun logger() = Logger.tag(LotteryFragment::class.java.simpleName)

    /**
     * The values are passed through to the rotation animation, as a start angle and an end angle
     * from startRotate, over 2000 ms.
     */
    fun transformation(view: View, vararg value: Float) {
        rotationAnim?.start(view, 2000L, *value)
    }

    // 根据中奖档位转到对应角度
    fun startRotate(weight: Int, view: View) {
        when (weight) {
            15 -> {
                logger().d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 151))
                transformation(view, rotateDegree, 1755f)
                rotateDegree = 315f
            }
            25 -> {
                logger().d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 145))
                transformation(view, rotateDegree, 1620f)
                rotateDegree = 180f
            }
            60 -> {
                logger().d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 96))
                transformation(view, rotateDegree, 1710f)
                rotateDegree = 270f
            }
        }
    }

    fun isAutoLottery(): Boolean {
        // Throws NullPointerException when lotteryInfo has no value yet.
        return lotteryViewModel.lotteryInfo.value?.autoLottery!!
    }

    fun updateGold() {
        val oldGold = currentGold
        val newGold = GoldManager.getInstance().getGold()
        currentGold = newGold
        // Animates the coin view from the previous amount to the new one over 1000 ms.
        valueAnim?.start(binding.ivCoin, 1000L, oldGold, newGold)

        val context = requireContext()
        // The player is shared through GoldSoundPlayer and created on first need with the
        // application context; after onDestroyView releases it, the next call creates a new one.
        if (GoldSoundPlayer.mediaPlayer == null) {
            GoldSoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, CommonR.raw.libcommon_gold)
        }
        GoldSoundPlayer.mediaPlayer?.start()
    }

    fun flyCoins() {
        // Makes sure the coin view is visible before the fly animation, which runs from the coin
        // view toward the gold bar's icon.
        if (binding.ivCoin.visibility != View.VISIBLE) {
            binding.ivCoin.visibility = View.VISIBLE
        }
        CoinFlyAnimator.start(
            binding.rootLayout,
            binding.ivCoin,
            binding.goldBar.viewBinding.ivGold,
            4
        ) {
            // When CoinFlyAnimator runs this callback, the gold display is refreshed.
            updateGold()
        }
    }

    /**
     * Tier 60 shows the lucky dialog, 25 the gold dialog and 15 the count dialog; null or any
     * other value shows nothing.
     */
    fun showRewardDialog(type: Int?, amount: Float, count: Int = 5) {
        when (type) {
            60 -> {
                dialogHelper.show(
                    LuckyRewardDialog.newInstance(amount),
                    parentFragmentManager,
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 133)
                ) {
                    flyCoins()
                }
            }
            15 -> showCountDialog(count, amount)
            25 -> {
                dialogHelper.show(
                    GoldRewardDialog.newInstance(amount),
                    parentFragmentManager,
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 228)
                ) {
                    flyCoins()
                }
            }
        }
    }

    /**
     * A result of -1 opens the retry dialog, which ends in a coin fly. Any other result simulates
     * a start tap when auto draw is on, then refreshes the gold. The simulated tap goes through
     * the same one-second throttle as a real tap.
     */
    fun showCountDialog(count: Int, amount: Float) {
        dialogHelper.show(
            RewardCountDialog.newInstance(count),
            parentFragmentManager,
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 0)
        ) { result ->
            if (result == -1) {
                dialogHelper.show(
                    RetryRewardDialog.newInstance(amount),
                    parentFragmentManager,
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 192)
                ) {
                    flyCoins()
                }
            } else {
                if (isAutoLottery()) {
                    binding.layoutDial.ivStart.performClick()
                }
                updateGold()
            }
        }
    }

    override fun initData() {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Passing false for attachToParent leaves adding the view to the fragment framework.
        return GameLotteryFragmentDialBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Marks the lottery as the current model every time this screen comes to the front.
        ModelManager.setCurrentModel(Model.LOTTERY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both animations here is what makes transformation and updateGold skip animating
        // after the view is gone.
        valueAnim = null
        rotationAnim = null

        // Releases the shared player and clears the reference, so any user of GoldSoundPlayer
        // creates a new player on next use.
        GoldSoundPlayer.mediaPlayer?.release()
        GoldSoundPlayer.mediaPlayer = null
    }

}
