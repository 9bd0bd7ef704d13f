/*
 * Shows a generated face-photo result: it waits for a successful session result, shows a pixelated
 * copy of the source bitmap as a placeholder, and lists style items in a horizontal list whose
 * selection swaps the displayed image and the save button state. Control starts in initView, which
 * registers the observers, click handlers and back handling. A successful result rebuilds items
 * and calls refreshResult, which picks a view-model request by the face type's ordinal. The view
 * model's cartoonResult then delivers a Base64 image, which is decoded, stored on the selected
 * item and shown. items, selectedIndex and resultData are shared by every handler.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import ad.dialog.AdDialogLauncher
import app.lib.text.codec.strings.StringCodec
import com.core.lib.android.common.state.ResultState
import com.mc.cpyr.base.anim.ViewAnimations
import com.mc.cpyr.base.dialog.DialogPresenter
import com.mc.cpyr.base.slot.SlotLoader
import app.config.cache2.ToastHelper
import app.common.base.BaseBindingFragment
import app.common.base.GoldViewModel
import com.mc.cpyr.camera.CameraSession
import app.ui.ad.dialog.MagicTipsDialog
import com.mc.cpyr.camera.model.CameraResult
import com.mc.cpyr.camera.stat.PageTracker
import app.camera.vm.FenriZaResultViewModel
import com.mc.cpyr.module_magic_camera.R
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentResultBinding
import com.mc.cpyr.module_magic_camera.model.StyleItem
import com.mc.cpyr.module_magic_camera.util.Pixelator
import com.mc.cpyr.module_magic_camera.util.StyleItemFactory
import com.mc.cpyr.module_magic_camera.view.adapter.StyleAdapter
import com.mc.cpyr.module_magic_camera.view.dialog.FaceTypeDialog
import com.mc.cpyr.module_magic_camera.view.dialog.ResultImageDialog
import com.track.android.sdk.EventTracker
import com.track.android.sdk.RemoteSwitch
import o0oo0ooO.oO0oO0oO.oo00o00.o00o0oO
import kotlinx.coroutines.Dispatchers
import guard.text.TextDecoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mc.cpyr.lib_camera.FaceType
import com.tencent.mmkv.MMKV
import java.util.concurrent.ExecutorService

@Route(
    path = "/magic/camera/result"
)
/**
 * Reached through the router path above; every view access casts binding to
 * MagicFragmentResultBinding, which matches what inflateBinding creates.
 */
class FenriZaResultFragment: BaseBindingFragment<ViewDataBinding>(){

    /**
     * NewInstanceFactory builds the view model reflectively, so FenriZaResultViewModel needs a
     * no-argument constructor; it is scoped to this fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(FenriZaResultViewModel::class.java)
    }

    //结果样式列表
    private var items: List<StyleItem> = mutableListOf()

    //当前选中的位置
    private var selectedIndex = 1

    private val presenter by lazy { DialogPresenter(this) }
    private lateinit var adapter: StyleAdapter

    /**
     * Default MMKV store, read once per successful result to decide whether the first tip dialog
     * appears.
     */
    private val kv: MMKV = MMKV.defaultMMKV()
    /**
     * Set only by the session observer, and only when a successful result carries a bitmap; until
     * then refreshResult falls back to an empty URL and BACK_CHILDHOOD.
     */
    private var resultData: CameraResult? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return MagicFragmentResultBinding.inflate(inflater,container,false)
    }

    override fun getBaseViewModel(): GoldViewModel {
        return viewModel
    }

    /**
     * Hides the loading group and shows a tips dialog; only a close code of -3 finishes the host
     * activity, and any other code leaves the fragment open.
     */
    override fun onError(msg: String) {
        (binding as MagicFragmentResultBinding).content.loadingGroup.visibility = View.GONE
        val dialog = MagicTipsDialog.newInstance(
            getString(R.string.loading_check_face_tips_title),
            getString(R.string.loading_check_face_tips_sub_title))
        presenter.show(dialog, parentFragmentManager, TextDecoder.decode(byteArrayOf(), 163)) { code ->
            if (code == -3) {
                requireActivity().finish()
            }
        }
    }

    override fun initView(){

        PageTracker.onPageShown()
        CameraSession.report(TextDecoder.decode(byteArrayOf(), 44))
        ARouter.getInstance().inject(this)
        // The regenerate label depends on the remote switch; the button then pulses between scale
        // 1.0 and 1.3 over 800 ms, with this fragment passed as the owner.
        if (RemoteSwitch.isOpen()){
            (binding as MagicFragmentResultBinding).content.btnRegenerate.text = StringCodec.decode(byteArrayOf(), 96)
        }else{
            (binding as MagicFragmentResultBinding).content.btnRegenerate.text = TextDecoder.decode(byteArrayOf(), 179)
        }
        ViewAnimations.scaleLoop(
            (binding as MagicFragmentResultBinding).content.btnRegenerate,
            this,
            1.0f,
            1.3f,
            800L
        )

        // Ignores null and non-success states, and a success whose result has no bitmap, so
        // resultData and items change only for a usable result.
        CameraSession.resultState.observe(this, object: Observer<Any?> {
            override fun onChanged(data: Any?) {
                val state = data as ResultState<*>?
                if (state != null && state.isSuccess()){//生成成功
                    val result = state.data as CameraResult?
                    if (result?.bitmap == null){
                        return
                    }
                    resultData = result
                    // The pixelated source is shown first as a placeholder until a styled image
                    // arrives through cartoonResult.
                    showPixelatedBitmap(result.bitmap)
                    items = StyleItemFactory.create(resultData)
                    adapter.oOO0oooO(items)
                    (binding as MagicFragmentResultBinding).content.tvType.text = (state.data as CameraResult?)?.type?.value

                    // The tip shows only while the stored flag is false, and a missing key reads
                    // as false; nothing in this class writes the flag.
                    if (!kv.decodeBool(StringCodec.decode(byteArrayOf(), 73),false)){
                        showTipDialog(TextDecoder.decode(byteArrayOf(), 128)) { }
                    }
                    // Runs after items is rebuilt, so refreshResult looks up the selected item's
                    // id in the fresh list.
                    refreshResult()
                }
            }
        })
        (binding as MagicFragmentResultBinding).content.btnSwitchType.setOnClickListener {
            showFaceTypeDialog()
        }
        // On first creation resultData is still null, so the initial list is whatever
        // StyleItemFactory yields for null.
        items = StyleItemFactory.create(resultData)
        adapter = StyleAdapter(items)
        (binding as MagicFragmentResultBinding).content.rvStyles.adapter = adapter
        (binding as MagicFragmentResultBinding).content.rvStyles.layoutManager = LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        adapter.setOnItemClickListener(object: OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Uses the session's current type, not resultData's, to choose the tracking event.
                trackFaceTypeSelection(CameraSession.type, position)
                selectedIndex = position
                (binding as MagicFragmentResultBinding).content.loadingGroup.visibility = View.VISIBLE
                // The old selection is cleared before the new one is set, so at most one item has
                // isSelected.
                var index = items.indexOfFirst { it.isSelected }
                if (index != -1){
                    items[index].isSelected = false
                }
                items[position].isSelected = true
                // Three outcomes: no result or a failed one hides the result group and shows the
                // pixelated placeholder; success with a bitmap shows it at once and hides loading;
                // success with a null bitmap shows the placeholder but leaves the result group as
                // it was.
                val success = items[selectedIndex].result?.isSuccess
                val resultBitmap = items[selectedIndex].result?.bitmap
                if (success != true){
                    (binding as MagicFragmentResultBinding).content.resultGroup.visibility = View.GONE
                    showPixelatedBitmap(resultData?.bitmap)
                }else if (resultBitmap != null){
                    (binding as MagicFragmentResultBinding).content.resultGroup.visibility = View.VISIBLE
                    (binding as MagicFragmentResultBinding).content.ivResult.setImageBitmap(resultBitmap)
                    (binding as MagicFragmentResultBinding).content.loadingGroup.visibility = View.GONE
                }else{
                    showPixelatedBitmap(resultData?.bitmap)
                }
                // A saved style keeps the save button disabled; switching to an unsaved style
                // enables it again.
                if (items[selectedIndex].isSaved){
                    (binding as MagicFragmentResultBinding).content.btnSave.isEnabled = false
                    (binding as MagicFragmentResultBinding).content.btnSave.text = StringCodec.decode(byteArrayOf(), 72)
                }else{
                    (binding as MagicFragmentResultBinding).content.btnSave.isEnabled = true
                    (binding as MagicFragmentResultBinding).content.btnSave.text = TextDecoder.decode(byteArrayOf(), 199)
                }
                // A full refresh is used because two rows change, the old selection and the new
                // one.
                adapter.notifyDataSetChanged()
            }
        })
        (binding as MagicFragmentResultBinding).content.btnSave.setOnClickListener(SaveClickListener(this))
        (binding as MagicFragmentResultBinding).content.btnReportFail.setOnClickListener {
            EventTracker.onEvent(TextDecoder.decode(byteArrayOf(), 7))
            CameraSession.report(StringCodec.decode(byteArrayOf(), 217))
            // The fail toast appears only when some item is selected.
            var index = items.indexOfFirst { it.isSelected }
            if (index != -1){
                items[index].result?.bitmap
                ToastHelper.show(getString(R.string.result_fail_tips))
            }
        }
        (binding as MagicFragmentResultBinding).content.btnRegenerate.setOnClickListener {//重新生成
            EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 15))
            CameraSession.report(TextDecoder.decode(byteArrayOf(), 215))
            // Re-requests for the current selection and resultData, then shows the regenerate tip.
            refreshResult()
            showTipDialog(StringCodec.decode(byteArrayOf(), 58)) { }
        }
        viewModel.cartoonResult.observe(this, object: Observer<Any?> {
            override fun onChanged(data: Any?) {
                // A null or empty payload only shows loading and returns, leaving the current
                // image in place.
                var biData = data as String?
                if (biData.isNullOrEmpty()){
                    (binding as MagicFragmentResultBinding).content.loadingGroup.visibility = View.VISIBLE
                    return
                }
                var decodedBytes = Base64.decode(biData, Base64.DEFAULT)
                // BitmapFactory returns null for bytes it cannot decode; that null is still stored
                // with success true, so a later click on that item falls into the placeholder
                // branch.
                val decodedBitmap: Bitmap? = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                var index = items.indexOfFirst { it.isSelected }
                if (index != -1){
                    items[index].result = StyleItem.Result(true,decodedBitmap)
                }
                (binding as MagicFragmentResultBinding).content.ivResult.setImageBitmap(decodedBitmap)
                (binding as MagicFragmentResultBinding).content.resultGroup.visibility = View.VISIBLE
            }
        })


        // Loads a slot into adContainer with this fragment as owner and an empty completion
        // callback.
        SlotLoader.load(
            TextDecoder.decode(byteArrayOf(), 131),
            (binding as MagicFragmentResultBinding).content.adContainer,
            this,
            o00o0oO()) { }

        // Registered with the fragment as lifecycle owner and enabled from the start, so while
        // this fragment is active a back press opens the face type dialog.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showFaceTypeDialog()
            }
        })
    }

    //请求生成结果
    private fun refreshResult(){
        // With no result and no selection this yields an empty URL, BACK_CHILDHOOD and owner id
        // -1.
        var oldPicUrl = resultData?.picUrl ?: ""
        var newFaceType = resultData?.type ?: FaceType.BACK_CHILDHOOD
        val index = items.indexOfFirst { it.isSelected }
        var ownerId = if (index == -1){
            -1L
        }else{
            items[index].id
        }
        // 按人脸类型的声明顺序选择请求方式
        when (newFaceType.ordinal) {
            // Ordinals 0 and 1 post a request with owner id and URL; 2 fetches by URL alone on the
            // IO dispatcher; 3 fetches by id and URL on IO; any other ordinal sends nothing.
            0, 1 -> viewModel.reqCartoonPic(ownerId, oldPicUrl)
            2 -> viewModel.launch(Dispatchers.IO) {
                viewModel.fetchCartoonPic(oldPicUrl)
            }
            3 -> viewModel.launch(Dispatchers.IO) {
                viewModel.fetchCartoonPic(ownerId, oldPicUrl)
            }
        }
        (binding as MagicFragmentResultBinding).content.loadingGroup.visibility = View.GONE
    }

    /**
     * A null bitmap leaves both the image and the loading group unchanged.
     */
    private fun showPixelatedBitmap(originalBitmap: Bitmap?) {
        if (originalBitmap == null) return
        (binding as MagicFragmentResultBinding).content.loadingGroup.visibility = View.VISIBLE
        val factory = Pixelator(originalBitmap)
        val target = (binding as MagicFragmentResultBinding).content.ivResult
        val helper = Glide.with(target)
        val source = factory.source
        // Block size in pixels, passed to each task as the integer 40.
        val block = 40f
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        // Copies the whole source into one ARGB array that every task edits in place, and from
        // which the final bitmap is built.
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        val threadCount = Pixelator.threadCount
        // 每个线程各处理一份像素，分两轮执行
        val firstPass = ArrayList<Pixelator.Effect.PixelTask>(threadCount)
        val secondPass = ArrayList<Pixelator.Effect.PixelTask>(threadCount)
        // Each thread index gets one task per pass, tagged 1 or 2, so with 4 threads there are 8
        // tasks over the same array.
        for (i in 0 until threadCount) {
            firstPass.add(Pixelator.Effect.PixelTask(pixels, width, height, block.toInt(), threadCount, i, 1))
            secondPass.add(Pixelator.Effect.PixelTask(pixels, width, height, block.toInt(), threadCount, i, 2))
        }
        val pixelated: Bitmap? = try {
            val executor: ExecutorService = Pixelator.executor
            // invokeAll blocks until every task finishes, so the second pass starts only after the
            // first is complete, and both run while the calling thread waits.
            executor.invokeAll(firstPass)
            executor.invokeAll(secondPass)
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: InterruptedException) {
            // If the wait is interrupted, null is stored on the factory and handed to Glide in
            // place of a bitmap.
            null
        }
        factory.result = pixelated
        val builder = helper.asBitmap()
            .load(pixelated)   // 已处理好的 Bitmap
        builder.into(target)
    }

    //展示结果弹窗
    fun showImageDialog(url:String,isToday : Boolean){
        presenter.show(ResultImageDialog().apply {
            arguments = bundleOf(
                TextDecoder.decode(byteArrayOf(), 66) to url,
                TextDecoder.decode(byteArrayOf(), 87) to isToday)
        }, parentFragmentManager, TextDecoder.decode(byteArrayOf(), 34)) { }
    }

    //展示提示弹窗
    fun showTipDialog(imgResId : String,onClose : () -> Unit){
        // The image string goes to the ad dialog as its URL; it is shown in the child fragment
        // manager so it belongs to this fragment.
        AdDialogLauncher.show(
            url = imgResId,
            fragmentManager = childFragmentManager,
            closeListener = onClose)
    }

    //切换类型
    fun showFaceTypeDialog(){
        val bundle = Bundle().apply {
            // The dialog receives the current type's value, or null before any result has arrived.
            putString(StringCodec.decode(byteArrayOf(), 51),resultData?.type?.value)
        }
        presenter.show(FaceTypeDialog().apply {
            arguments = bundle
        }, parentFragmentManager, TextDecoder.decode(byteArrayOf(), 68)) { }
    }


    // 按人脸类型的声明顺序和所选位置上报事件
    private fun trackFaceTypeSelection(type: FaceType,color: Int) {
            // Only listed ordinal and position pairs emit an event; for example ordinal 2 reports
            // only position 1, and every other pair is silent.
            when(type.ordinal){
                0->{
                    when (color) {
                        0 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 24))
                        1 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 193))
                        2 -> EventTracker.onEvent(TextDecoder.decode(byteArrayOf(), 188))
                        3 -> EventTracker.onEvent(TextDecoder.decode(byteArrayOf(), 202))
                        4 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 136))
                    }
                }
                1->{
                    when (color) {
                        0 -> EventTracker.onEvent(TextDecoder.decode(byteArrayOf(), 93))
                        1 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 144))
                        2 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 2))
                        3 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 251))
                    }
                }
                2->{
                    when (color) {
                        1 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 61))
                    }
                }
                3->{
                    when (color) {
                        1 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 92))
                        2 -> EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 202))
                    }
                }
            }
    }

    /** The styles, the selected one and the tip, under the names the save button reads them. */
    val frames: List<StyleItem> get() = items
    /**
     * Last clicked position; it is 1 until the first click.
     */
    val currentIndex: Int get() = selectedIndex

    /**
     * Shows message as a toast.
     */
    fun showTip(message: String, success: Boolean) = ToastHelper.show(message)
}
