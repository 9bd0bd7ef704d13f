/*
 * Runs the background-editing screen. initData reads the mode, position, background id, image path
 * and mask path from the launch extras, and pushes both paths into the CompressState view model.
 * initView sets window flags and hooks click handlers on the top and bottom bars. It also starts a
 * thumbnail-loading coroutine, attaches a horizontal page-snapping thumbnail list, and observes
 * both view models. The observer, listener and lambda classes are each built with this activity,
 * so its public fields are the state they share.
 */
package app.changebg.edit

import ad.status.ui.CancelClickLambda
import ad.status.ui.CompressResultObserver
import ad.status.ui.ConfirmClickLambda
import ad.status.ui.ExitConfirmLambda
import ad.status.ui.FinishOnResult
import ad.status.ui.GalleryOrAdLambda
import ad.status.ui.ImagePathObserver
import ad.status.ui.ItemClickListener
import ad.status.ui.LoadingStateObserver
import ad.status.ui.MaskImageObserver
import ad.status.ui.MaskPathObserver
import ad.status.ui.OriginImageObserver
import ad.status.ui.ProcessClickLambda
import ad.status.ui.SaveClickLambda
import ad.status.ui.StickerDataObserver
import ad.status.ui.StickerImageObserver
import ad.status.ui.ThumbnailLoadJob
import ad.status.ui.TitleTextObserver
import ad.status.ui.TouchFlagListener
import app.base.ui.BaseActivity
import app.camera.image.LogFactory
import app.camera.vm.ChangeBgMainViewModel
import app.changebg.R
import app.changebg.compress.CompressState
import app.changebg.databinding.ChangeBgActivityEditBinding
import app.codec.calls.CallHelper
import app.codec.StringDecoder
import app.config.cache2.EventDispatcher
import app.gallery.adapter.ThumbnailAdapter
import app.nav.route.ClickDebouncer
import app.strings.KeyedStringDecoder
import app.ui.ad.dialog.ChangeBgTipsDialog
import app.ui.ad.dialog.ImageAniDialog
import app.ui.imagecard.model.ImageItem

import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.editor.background.view.activity.Cache2
import com.mc.cpyr.molule_change_background.sticker.StickerView

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import androidx.recyclerview.widget.SnapHelper
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.recyclerview.widget.PagerSnapHelper

/**
 * 背景图编辑
 */
@Route(path = "/change/background/edit")
class BackgroundEditActivity : BaseActivity() {

    /**
     * Read with Bundle.getInt in initData, so it is 0 when the key is absent; mode behaves the
     * same way.
     */
    var position = 0

    lateinit var adapter: ThumbnailAdapter

    var currentItem = 0

    var mode = 0

    var isShowing = false

    /**
     * Assigned only inside initData when the intent carries extras, as are backgroundId and
     * maskPath. Reading any of them before that throws UninitializedPropertyAccessException.
     */
    lateinit var imagePath: String

    lateinit var backgroundId: String

    var isTouching = false

    // 列表滚到 sourceId 处的待续移动
    var isReady = false

    var sourceId = 0

    lateinit var maskPath: String

    lateinit var binding: ChangeBgActivityEditBinding

    // 两个 ViewModel 都通过 NewInstanceFactory 创建
    val viewModel: ChangeBgMainViewModel by lazy {
        // NewInstanceFactory builds the model through its no-argument constructor. The provider
        // keeps one instance per ViewModelStore, so repeated gets reuse it. The lazy delegate
        // defers creation to first access.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }

    val editViewModel: CompressState by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(CompressState::class.java)
    }

    /**
     * Starts at -1, below every valid list index.
     */
    var selectedIndex = -1

    var selectionMap: HashMap<Int, List<Int>> = HashMap()

    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    var items: MutableList<ImageItem> = ArrayList()

    val stickerView: StickerView by lazy {
        binding.stickerView
    }

    val imageAniDialog: ImageAniDialog by lazy {
        ImageAniDialog()
    }

    companion object {
        const val initialIndex = 0

        // 显示提示对话框，并订阅它返回的结果
        @JvmStatic
        fun launch(activity: BackgroundEditActivity, mode: String, imagePath: String) {
            // Sends an event, then puts mode and imagePath into the arguments of the tips dialog.
            EventDispatcher.onEvent(KeyedStringDecoder.decode(byteArrayOf(), 128))
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), 125), mode)
            bundle.putString(KeyedStringDecoder.decode(byteArrayOf(), 160), imagePath)
            val dialog = ChangeBgTipsDialog()
            dialog.arguments = bundle
            val supportFragmentManager = activity.supportFragmentManager
            // showForResult returns a stream consumed by subscribeBy. Only onNext is handled, by
            // FinishOnResult holding the given activity.
            dialog.showForResult(
                    supportFragmentManager,
                    KeyedStringDecoder.decode(byteArrayOf(), 2)
                ).subscribeBy(
                onNext = FinishOnResult(activity)
            )
        }

        @JvmStatic
        fun bindingOf(activity: BackgroundEditActivity): ChangeBgActivityEditBinding {
            // binding is lateinit, so this throws if called before initData sets the content view.
            return activity.binding
        }

        @JvmStatic
        fun layoutManagerOf(activity: BackgroundEditActivity): LinearLayoutManager {
            return activity.layoutManager
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // setContentView inflates and attaches the layout and returns the generated binding used
        // for every later view lookup.
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit)

        // 解析启动参数
        intent.extras?.let { bundle ->
            mode = bundle.getInt(StringDecoder.decode(byteArrayOf(), 44))
            LogFactory.logger().log(KeyedStringDecoder.decode(byteArrayOf(), 3) + mode)

            position = bundle.getInt(KeyedStringDecoder.decode(byteArrayOf(), 254))
            LogFactory.logger().log(KeyedStringDecoder.decode(byteArrayOf(), 234) + position)

            // getString returns null for a missing key, and Kotlin's toString on null yields the
            // text "null". These fields are therefore always assigned once extras exist.
            backgroundId = bundle.getString(KeyedStringDecoder.decode(byteArrayOf(), 209)).toString()
            LogFactory.logger().log(StringDecoder.decode(byteArrayOf(), 154) + backgroundId)

            imagePath = bundle.getString(StringDecoder.decode(byteArrayOf(), 226)).toString()
            LogFactory.logger().log(KeyedStringDecoder.decode(byteArrayOf(), 192) + imagePath)

            maskPath = bundle.getString(StringDecoder.decode(byteArrayOf(), 203)).toString()
            LogFactory.logger().log(StringDecoder.decode(byteArrayOf(), 239) + maskPath)

            // postValue delivers the value on the main thread later. The observers registered in
            // initView still receive it, because LiveData hands the latest value to an observer
            // once its owner is active.
            editViewModel.maskPathData.postValue(maskPath)

            editViewModel.imagePathData.postValue(imagePath)
        }
    }

    override fun initView() {
        window.run {
            val view = CallHelper.callForView(byteArrayOf(), 11, this, 0)
            CallHelper.callWithInt(byteArrayOf(), 90, view, 1280)
            // Display cutout modes exist only from API 28. Short-edges mode lets the window draw
            // into the cutout along the short screen edges.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val params = attributes
                params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // The window applies the changed params only when they are written back through
                // the attributes setter.
                attributes = params
            }
        }

        CallHelper.callWithInt(byteArrayOf(), 168, window.decorView, 9216)

        EventDispatcher.onEvent(KeyedStringDecoder.decode(byteArrayOf(), 210))

        // Each flag change is followed by a redraw. The second uses postInvalidate, which queues
        // the redraw through the view's message queue.
        stickerView.run {
            isShowEdit = false
            invalidate()
            isShowSticker = true
            postInvalidate()
        }

        // Handlers are registered through ClickDebouncer, and each lambda is constructed with this
        // activity.
        ClickDebouncer.setOnDebouncedClick(binding.btnBack, ExitConfirmLambda(this))

        ClickDebouncer.setOnDebouncedClick(binding.topBar.tvAction, GalleryOrAdLambda(this))

        ClickDebouncer.setOnDebouncedClick(binding.topBar.btnConfirm, ConfirmClickLambda(this))

        ClickDebouncer.setOnDebouncedClick(binding.topBar.btnCancel, CancelClickLambda(this))

        ClickDebouncer.setOnDebouncedClick(binding.bottomBar.btnSave, SaveClickLambda(this))

        ClickDebouncer.setOnDebouncedClick(binding.bottomBar.btnProcess, ProcessClickLambda(this))

        // MainScope dispatches the job on the main thread.
        MainScope().launch(block = ThumbnailLoadJob(this, null))

        // 设置状态观察
        editViewModel.loadingState.observe(this, LoadingStateObserver(this))
        // Each observer is tied to this activity's lifecycle. It receives updates only while the
        // activity is at least started and is removed on destroy.
        editViewModel.imagePathData.observe(this, ImagePathObserver(this))
        editViewModel.maskPathData.observe(this, MaskPathObserver(this))
        editViewModel.titleText.observe(this, TitleTextObserver(this))
        editViewModel.stickerImage.observe(this, StickerDataObserver(this))
        editViewModel.compressResult.observe(this, CompressResultObserver(this))

        adapter = ThumbnailAdapter(items)
        binding.listPanel.rvList.adapter = adapter
        binding.listPanel.rvList.layoutManager = layoutManager

        // PagerSnapHelper settles the horizontal list on a single item after each fling or drag.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.listPanel.rvList)

        adapter.setOnItemClickListener(ItemClickListener(this))
        binding.listPanel.rvList.setOnTouchListener(TouchFlagListener(this))
        // The touch listener, the item click listener and the Cache2 scroll listener all receive
        // the activity, so they can read and change its shared fields.
        binding.listPanel.rvList.addOnScrollListener(Cache2(this))

        // loadFromCache runs before maskImage and originImage get observers. Any value they
        // already hold is still delivered once the observers attach and the activity is active.
        viewModel.loadFromCache()
        viewModel.maskImage.observe(this, MaskImageObserver(this))
        viewModel.originImage.observe(this, OriginImageObserver(this))
    }
}
