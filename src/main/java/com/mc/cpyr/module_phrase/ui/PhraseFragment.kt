/*
 * Runs a phrase puzzle screen in which a 4-column board grid and a 4-column recommend grid sit
 * below a top ad and an ad container. initView registers observers on an activity-scoped
 * PhraseViewModel, and each observer receives this fragment so it can reach the binding, adapters
 * and helpers. Tapping a recommended item writes its word into the board cell at the model's
 * current row and column, then launches SubmitPhraseTask. The model's isBusy flag keeps a second
 * submission from starting. Tapping the operate view once remainCount reaches zero resets progress
 * and shows the award dialog.
 */
package com.mc.cpyr.module_phrase.ui

import app.ad.loader4.AdLoader
import app.game.module.common.coroutine.launch
import app.game.module.common.helper.AdViewHelper
import app.game.module.common.helper.PlayerErrorDialog
import app.game.module.common.network.NetWorkUtil
import app.meter.gauge.Gauge
import app.game.module.phrase.R
import app.game.module.phrase.base.BaseViewBindingFragment
import app.game.module.phrase.databinding.GamePhraseFragmentPhraseBinding
import app.cache.model3.PhraseItem
import app.phrase.observer.PhraseCountObserver
import app.phrase.observer.PhraseDataObserver
import app.phrase.observer.PhraseItemChangeObserver
import app.game.module.phrase.viewmodel.PhraseObserver
import app.phrase.observer.PhraseStateObserver
import app.phrase.observer.PhraseViewModel
import app.phrase.observer.PhraseViewModelFactory
import app.game.module.phrase.viewmodel.ResetProgressTask
import app.game.module.phrase.viewmodel.SubmitPhraseTask
import com.mc.cpyr.lib_common.widgets.header.ToolbarListener
import app.phrase.observer.WalletBalanceObserver
import app.game.module.phrase.viewmodel.adapter.PhraseItemAdapter
import app.game.module.phrase.viewmodel.adapter.PhraseItemRecommendAdapter
import app.config.cache2.AppProxy
import app.config.cache2.EventDispatcher
import app.lib.text.codec.strings.StringCodec

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.vellafen.api.biz.ad.entity.ad.AdStatus

import kotlinx.coroutines.Job

import app.codec.StringDecoder
import app.guide.view.GuideOverlay
import phrase.adapter.PhraseAdapter
import phrase.adapter.PhraseAnswerAdapter

/**
 * The route path lets the router library locate and create this fragment.
 */
@Route(path = "/phrase/new")
class PhraseFragment : BaseViewBindingFragment<GamePhraseFragmentPhraseBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_STATE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 211)
        }
    }

    /**
     * Cancelled in onDestroyView so that a coroutine stored here does not outlive the view.
     */
    var job: Job? = null

    //顶部广告
    var topAdView: View? = null

    //主列表适配器
    var itemAdapter: PhraseItemAdapter? = null

    //推荐列表适配器
    var recommendAdapter: PhraseItemRecommendAdapter? = null

    //Activity 范围的 ViewModel
    val phraseViewModel by lazy {
        // Because the scope is the activity, every fragment of that activity gets the same model,
        // and the model outlives recreation of this fragment's view.
        ViewModelProvider(requireActivity(), PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    }

    //广告视图辅助类
    val adViewHelper by lazy { AdViewHelper() }

    //剩余次数
    var remainCount: Int? = Int.MAX_VALUE

    override fun initView() {
        Log.i(StringDecoder.decode(byteArrayOf(), 157), StringDecoder.decode(byteArrayOf(), 3))
        //推荐列表
        getBinding().recommendList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        //主列表
        getBinding().phraseList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        AppProxy.instance.let {
            it.refreshAd()
            it.refreshVideo()
        }

        // This observer is bound to the fragment's own lifecycle rather than the view's, so it
        // stays registered across view recreation until the fragment is destroyed.
        Gauge.instance.balance.observe(this, WalletBalanceObserver(this))
        getBinding().toolbar.setToolbarListener(ToolbarListener(this))
        //设置操作按钮的点击事件
        getBinding().operateView.setOnClickListener(this)
        //观察数据变化
        viewModel().boardData.observe(
            viewLifecycleOwner,
            PhraseDataObserver(this)
        )
        // These observers are registered with viewLifecycleOwner, so LiveData detaches them when
        // the view is destroyed and attaches fresh ones on the next initView.
        viewModel().progressData.observe(
            viewLifecycleOwner,
            PhraseCountObserver(this)
        )
        viewModel().cellData.observe(
            viewLifecycleOwner,
            PhraseItemChangeObserver(this)
        )
        viewModel().phraseData.observe(
            viewLifecycleOwner,
            PhraseObserver(this)
        )
        viewModel().stateData.observe(
            viewLifecycleOwner,
            PhraseStateObserver(this)
        )
        EventDispatcher.instance.onEvent(StringCodec.decode(byteArrayOf(), 13))
        // The callback branches on the status ordinal and sends a distinct event only for ordinals
        // 3 and 4. Every other status is ignored.
        AdLoader.instance.loadAd(StringCodec.decode(byteArrayOf(), 46), getBinding().adContainer, this) { status: AdStatus ->
            when (status.ordinal) {
                3 -> {
                    EventDispatcher.instance.onEvent(StringCodec.decode(byteArrayOf(), 191))
                }
                4 -> {
                    EventDispatcher.instance.onEvent(StringCodec.decode(byteArrayOf(), 244))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Does nothing, because all setup happens in initView.
     */
    override fun initData() {

    }

    override fun getLayoutId(): Int {
        return R.layout.game_phrase_fragment_phrase
    }

    /**
     * Only operateView is handled, and it acts only when remainCount is zero or below.
     */
    override fun onClick(v: View?) {
        when (v) {
            getBinding().operateView -> {
                //次数用完时重置进度并展示奖励弹窗
                if (remainCount!! <= 0) {
                    val model = viewModel()
                    val activity = requireActivity()
                    val progress = model.progressData.value
                    // With no progress value there is no reset and no dialog.
                    if (progress != null) {
                        // The record status is set to 0 before ResetProgressTask is launched with
                        // this progress object.
                        progress.record.status = 0
                        model.launch(block = ResetProgressTask(model, progress, null))
                        model.isActive = false

                        val dialog = model.awardDialog
                        dialog.prepare()
                        // The value from Gauge.computeStep is handed to show together with the
                        // activity.
                        val computeStep = Gauge.instance.computeStep()
                        dialog.awardType = GameAwardType.GOLD
                        dialog.show(
                            computeStep,
                            activity
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling the job and releasing the ad after super means neither outlives the destroyed
        // view.
        job?.cancel()
        releaseTopAd()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so PlayerErrorDialog is set to the phrase model again after
        // returning from another screen.
        PlayerErrorDialog.setModel(Model.PHRASE)
    }

    /**
     * 移除顶部广告视图
     */
    fun releaseTopAd() {
        with(adViewHelper) {
            //清除顶部代码位
            topAdView?.let {
                (it.parent as? ViewGroup)?.removeView(it)
            }
        }
        // Clearing the reference means later calls find nothing to detach.
        topAdView = null
    }

    /**
     * 获取当前选中项在主列表中对应的视图
     */
    fun findTargetView(): View? {
        // Returns null in any of three cases: there is no current item, itemAdapter is unset, or
        // the holder at that layout position is not a laid-out PhraseItemAdapter.ViewHolder.
        // RecyclerView returns null for positions that are not laid out.
        val item = viewModel().currentItem()
        if (item == null || itemAdapter == null) {
            return null
        }
        val target = getBinding().phraseList.findViewHolderForLayoutPosition(item.position)
        if (target !is PhraseItemAdapter.ViewHolder) {
            return null
        }
        return target.targetView
    }

    fun viewModel(): PhraseViewModel {
        return phraseViewModel
    }

    // 观察者使用的名称：方格列表、选项列表与其视图
    var loading: PhraseAdapter? = null
    /**
     * Names used by the observers: the grid adapter, the answer adapter, and a view that
     * removeCachedView detaches.
     */
    var phraseAdapter: PhraseAnswerAdapter? = null
    var cachedView: View? = null
    val stateLazy = lazy { GuideOverlay() }
    /**
     * This is the same instance returned by phraseViewModel and viewModel().
     */
    val viewModel: PhraseViewModel get() = phraseViewModel
    val screenState: GamePhraseFragmentPhraseBinding get() = getBinding()

    /**
     * Returns the binding, exactly like screenState.
     */
    fun remainingClicks(): GamePhraseFragmentPhraseBinding = getBinding()

    fun removeCachedView() {
        // The first access creates the GuideOverlay.
        stateLazy.value.removeFromParent(cachedView)
        cachedView = null
    }

    /** The gap cell's view in the grid. */
    fun findCurrentItemView(): View? {
        val item = viewModel().currentItem() ?: return null
        val holder = getBinding().phraseList.findViewHolderForLayoutPosition(item.position)
        // Unlike findTargetView, this casts to PhraseAdapter.PhraseViewHolder and returns its
        // icon, or null when the holder is another type or absent.
        return (holder as? PhraseAdapter.PhraseViewHolder)?.icon
    }

    /**
     * 列表项点击回调
     */
    inner class ItemClickListener : PhraseItemAdapter.OnItemClickListener {
        /**
         * The steps run in a fixed order: network check, ad release, null item, event, busy guard,
         * board lookup, cell write, submit.
         */
        override fun onItemClick(view: View, position: Int, item: PhraseItem?) {
            //判断网络是否连接
            if (!NetWorkUtil.isConnected) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.network_cnn_err),
                    Toast.LENGTH_SHORT
                ).show()
                // When offline it only shows the toast and returns, so the top ad stays.
                return
            }
            releaseTopAd()
            if (item == null) {
                return
            }

            //上报事件
            EventDispatcher.instance.onEvent(StringDecoder.decode(byteArrayOf(), 136))
            val model = viewModel()
            val activity = requireActivity()
            // While a submission is in flight, further taps are ignored.
            if (model.isBusy) {
                return
            }
            model.isBusy = true
            model.isActive = true

            val board = model.boardData.value
            if (board == null) {
                // On a missing board the method shows an error and clears isBusy so later taps can
                // proceed, although isActive stays true.
                model.showError(StringDecoder.decode(byteArrayOf(), 177))
                model.isBusy = false
                return
            }

            //更新主列表
            val cell = board.cells[board.row * 4 + board.column]
            cell.word = item.word
            // setValue runs on the click's main thread and pushes the edited cell to
            // PhraseItemChangeObserver before the task starts.
            model.cellData.setValue(cell)

            // This method clears isBusy only on the missing-board path above, so after a launch
            // the flag stays set here.
            model.launch(block = SubmitPhraseTask(model, cell, item, activity, null))
        }
    }

}
