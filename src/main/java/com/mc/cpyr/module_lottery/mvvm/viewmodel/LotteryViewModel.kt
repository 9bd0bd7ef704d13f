package com.mc.cpyr.module_lottery.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.base.delegate.AppComponentHolder
import app.crash.Log2
import app.wx.config.CacheConfig
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.UiEvent
import com.mc.cpyr.lib_common.cache.MmkvHelper
import com.mc.cpyr.module_lottery.mvvm.model.LotteryInfo
import com.toolkit.core.util.WeightRandom

/**
 * The lucky wheel's state for its page: the stored [LotteryInfo] (a fresh one with [TOTAL_COUNT] chances and
 * three tasks when none is stored), the chances left, the tasks, the prize of the last spin and one-off messages.
 */
class LotteryViewModel : BaseViewModel() {

    val lotteryInfo = MutableLiveData<LotteryInfo>()

    val remainCount = MutableLiveData<Int>()

    val taskList = MutableLiveData<MutableList<LotteryInfo.Task>>()

    val lotteryResult = MutableLiveData<WeightRandom.Item<IntRange>>()

    val uiEvent = MutableLiveData<UiEvent>()

    init {
        val stored = MmkvHelper.getInstance().mmkv.decodeString(KEY)
        val info = if (stored == null) {
            LotteryInfo(TOTAL_COUNT, TOTAL_COUNT, false, mutableListOf(LotteryInfo.Task(), LotteryInfo.Task(), LotteryInfo.Task()))
        } else {
            AppComponentHolder.baseAppComponent.gson().fromJson(stored, LotteryInfo::class.java)
        }
        lotteryInfo.value = info
        remainCount.value = info.remainCount
        taskList.value = info.tasks
    }

    fun logger(): Log2.ClickEvent = Log2.tag(LotteryViewModel::class.java.simpleName)

    /** The auto-spin switch changed: the state is stored with it. */
    fun onAutoLotteryChanged() = saveLotteryInfo(lotteryInfo.value)

    fun saveLotteryInfo(info: LotteryInfo?) {
        if (info == null) return
        MmkvHelper.getInstance().mmkv.encode(KEY, AppComponentHolder.baseAppComponent.gson().toJson(info))
    }

    /** The red-packet rows of the wheel page (their score ranges and locks), as `app.lottery.ui.LotteryItemClickListener` reads them. */
    val config = MutableLiveData<CacheConfig>()

    /** A row of [config] changed: it is stored and published again. */
    fun updateConfig() {
        val value = config.value ?: return
        MmkvHelper.getInstance().mmkv.encode(CONFIG_KEY, AppComponentHolder.baseAppComponent.gson().toJson(value))
        config.value = value
    }

    companion object {
        private val CONFIG_KEY = CacheConfig::class.java.name
        const val TOTAL_COUNT = 30
        private val KEY = LotteryInfo::class.java.name
    }
}
