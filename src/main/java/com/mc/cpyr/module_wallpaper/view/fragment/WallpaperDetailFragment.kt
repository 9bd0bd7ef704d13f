/*
 * Shows a vertically paged list of wallpaper and ad items, starting at the position passed in the
 * fragment's arguments, and lets the user apply the current wallpaper. initView fills position and
 * items from the arguments, registers binders on a TypeListAdapter and attaches a
 * ViewPagerLayoutManager whose PageChangeListener receives this fragment; showItem then loads the
 * selected page's image with Glide or plays its video through the shared videoPlayer. The apply
 * button picks one of two stages by comparing its text: a dialog or the live-wallpaper chooser for
 * LiveWallpaperService, or else a permission request followed by an OkHttp download. position and
 * items are shared state read by isImage, isVideo and showItem, so initView must run before any of
 * them.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.ext.view.click.onSafeClick
import app.library.framework.core.data.http.HttpClientFactory
import app.library.framework.core.ui.adapter.TypeListAdapter
import app.library.framework.core.ui.util.AppHolder
import app.library.framework.core.ui.util.ScreenUtil
import app.module.base.permission.PermissionHelper
import app.ui.base.binding.BaseBindingFragment
import app.module.base.ui.BaseViewModel
import app.module.base.util.DensityUtil
import app.module.common.StoragePaths
import app.module.common.bean.WallpaperBean
import app.module.common.binder.AdItem
import app.module.common.binder.AdItemBinder
import app.module.common.binder.WallpaperItemBinder
import app.module.common.dialog.PermissionTipDialog
import app.module.common.util.DownloadFileCallback
import app.module.common.util.LogHelper
import app.module.common.widget.GuideOverlayView
import app.module.player.VideoPlayerManager
import app.module.wallpaper.R
import app.module.wallpaper.databinding.WallpaperFragmentDetailBinding
import app.module.wallpaper.dialog.SetWallpaperDialog
import app.module.wallpaper.view.callback.DownloadProgressListener
import app.wallpaper.info.listener.PageChangeListener
import app.module.wallpaper.view.callback.PermissionResultListener
import app.module.wallpaper.view.callback.PlayStateListener
import app.module.wallpaper.view.callback.WallpaperServiceListener
import app.wallpaper.info.listener.InfoPopupWindow
import app.module.wallpaper.viewmodel.WallpaperViewModel
import app.service.sdk.api.EventTracker
import app.service.sdk.api.config.AppSwitch

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.mc.cpyr.module_wallpaper.view.widget.ViewPagerLayoutManager
import com.tencent.mmkv.MMKV

import java.io.File

import kotlin.jvm.internal.Ref.IntRef

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import oh.os.nw.LiveWallpaperService

import okhttp3.Request

@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment : BaseBindingFragment<WallpaperFragmentDetailBinding, BaseViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Finds the laid-out view for adapter position i; if it is not laid out, it logs and
         * returns. The media type comes from isImage/isVideo, which read fragment.position, while
         * the URL comes from items[i], so the two match only when position equals i. If neither
         * type matches, such as for an AdItem, nothing is shown or played.
         */
        @JvmStatic
        fun showItem(fragment: WallpaperDetailFragment, i: Int) {
            LogHelper.logger().d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 155) + i)
            // layoutManager is assigned only in initView, so calling this earlier throws on the
            // !!.
            val findViewByPosition = fragment.layoutManager!!.findViewByPosition(i)
            if (findViewByPosition == null) {
                LogHelper.logger().d(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 81))
                return
            }
            val itemView = findViewByPosition
            val rl_container = itemView.findViewById<ViewGroup>(R.id.rl_container)
            LogHelper.logger().d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 106))
            val wallpaperItemDetailImg = rl_container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
            val wall_paper_item_mediaContainer = rl_container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
            // An image page stops the shared player, so a video from another page does not keep
            // playing. It then loads previewUrl, sized to the full screen.
            if (fragment.isImage()) {
                LogHelper.logger().d(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 152))
                wallpaperItemDetailImg.setVisibility(View.VISIBLE)
                val instance = fragment.videoPlayer
                instance.stop()
                Glide.with(wallpaperItemDetailImg)
                    .load((fragment.items[i] as WallpaperBean).previewUrl)
                    .override(ScreenUtil.screenWidth(), ScreenUtil.screenHeight())
                    .into(wallpaperItemDetailImg)
            } else if (fragment.isVideo()) {
                // A video page plays previewUrl into the item's media container. The listener is
                // given the fragment and the item's ImageView.
                LogHelper.logger().d(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 12))
                val instance2 = fragment.videoPlayer
                val item = fragment.items[i] as WallpaperBean
                instance2.play(
                    wall_paper_item_mediaContainer,
                    item.previewUrl,
                    PlayStateListener(fragment, wallpaperItemDetailImg)
                )
            }
        }
    }

    /**
     * Read by the video branch of the apply click: only when true does a click clear the current
     * wallpaper and go on to the service check; when false it only shows a toast.
     */
    var wallpaperApplied = false

    private var popupWindow: InfoPopupWindow? = null
    /**
     * Starts false, so the first tap on a page shows groupInfo and hides btnApply.
     */
    private var controlsVisible = false

    /**
     * Null until initView, which also sets its orientation and page listener.
     */
    private var layoutManager: ViewPagerLayoutManager? = null

    private val adapter = TypeListAdapter()
    /**
     * Stays -1 until initView reads the arguments; isImage, isVideo and the title lookup index
     * items with it.
     */
    var position = -1
    var items: List<Any> = ArrayList()

    /**
     * Default MMKV instance holding the first-entry flag for the guide overlay.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    private val permissionHelper by lazy {
        PermissionHelper(this)
    }

    /**
     * Lazy and built with requireContext(), so its first access must happen while the fragment is
     * attached. One player is shared by all pages.
     */
    val videoPlayer by lazy {
        VideoPlayerManager(requireContext(), this)
    }

    /**
     * Scoped to the activity through NewInstanceFactory, so other fragments of the same activity
     * get the same instance. It is also what createViewModel returns.
     */
    private val wallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WallpaperViewModel::class.java)
    }

    /**
     * The arguments must be read first, because the title, the adapter items and later
     * isImage/isVideo all depend on position and items.
     */
    override fun initView() {
        this.arguments?.let { bundle ->
            position = bundle.getInt(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 56))
            val arrayList =
                bundle.getParcelableArrayList<Parcelable>(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 155))
            // Throws if the argument bundle has no list under that key.
            items = arrayList!!
        }
        LogHelper.logger().d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 200) + items.size)
        LogHelper.logger().d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 6) + position)
        // The item at the start position must be a WallpaperBean, or this cast throws.
        getBinding().tvTitle.text = (items[position] as WallpaperBean).title
        val binder = WallpaperItemBinder(object : WallpaperItemBinder.OnItemClickListener {
            override fun onItemClick(view: View, pos: Int) {
                // 点击切换顶部信息与底部按钮的显示
                controlsVisible = !controlsVisible
                if (controlsVisible) {
                    getBinding().groupInfo.visibility = View.VISIBLE
                    getBinding().btnApply.visibility = View.GONE
                } else {
                    getBinding().groupInfo.visibility = View.GONE
                    getBinding().btnApply.visibility = View.VISIBLE
                }
            }
        })
        // Both item types are registered before setItems, so every item in the list has a binder.
        adapter.register(WallpaperBean::class, binder)
        adapter.register(
            AdItem::class,
            AdItemBinder(
                this,
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 28)
            )
        )
        adapter.setItems(items)
        layoutManager = ViewPagerLayoutManager(activity)
        getBinding().rvWallpaper.adapter = adapter
        getBinding().rvWallpaper.layoutManager = layoutManager
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        // Page changes are reported to PageChangeListener, which holds this fragment.
        layoutManager!!.pageSelectedListener = PageChangeListener(this)
        // Sets the button's first content before the click handler below compares against its
        // text.
        updateApplyButton()
        getBinding().btnApply.apply {
            onSafeClick {
                // The first stage runs when defaultContent equals this fixed string; any other
                // text falls through to the permission and download stage.
                if (getBinding().btnApply.defaultContent == o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(
                        byteArrayOf(),
                        161
                    )
                ) {
                    EventTracker.track(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 54))
                    EventTracker.track(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 173))
                    // An image is applied through SetWallpaperDialog, shown on the parent fragment
                    // manager with a fixed tag.
                    if (isImage()) {
                        SetWallpaperDialog()
                            .showDialog(
                                parentFragmentManager,
                                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 34)
                            )
                    } else if (isVideo()) {
                        // 已经设置过壁纸
                        if (wallpaperApplied) {
                            LogHelper.logger().d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 243))
                            // clearWallpaper runs before the service check, so the check sees the
                            // wallpaper state after clearing.
                            val instance = WallpaperManager.getInstance(requireContext())
                            instance.clearWallpaper()
                            if (isWallpaperServiceEnabled(
                                    requireContext()
                                )
                            ) {
                                // The app's own service is already the active live wallpaper, so
                                // the user only gets a toast.
                                Toast.makeText(
                                    AppHolder.baseAppComponent.context(),
                                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 122),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                LogHelper.logger().d(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 190))
                                // Otherwise it builds an intent whose extra carries the
                                // ComponentName of LiveWallpaperService, for the system's
                                // live-wallpaper screen.
                                val intent = Intent().apply {
                                    action =
                                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(
                                            byteArrayOf(),
                                            88
                                        )
                                    putExtra(
                                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(
                                            byteArrayOf(),
                                            155
                                        ), ComponentName(
                                            requireContext(),
                                            LiveWallpaperService::class.java
                                        )
                                    )
                                }
                                // The static listener is set before startActivity, so the service
                                // has a path back to this fragment once it is applied.
                                LiveWallpaperService.applyListener = WallpaperServiceListener(this@WallpaperDetailFragment)
                                startActivity(intent)
                            }
                        } else {
                            // The video has not been applied yet, so only a toast is shown.
                            Toast.makeText(
                                AppHolder.baseAppComponent.context(),
                                O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 198),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    EventTracker.track(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 122))
                    // The code below runs as soon as request returns; it does not wait for
                    // PermissionResultListener.
                    permissionHelper.request(
                        PermissionTipDialog(),
                        childFragmentManager,
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(
                            byteArrayOf(),
                            166
                        ),
                        PermissionResultListener(this@WallpaperDetailFragment)
                    )
                    if (isImage()) {
                        // The coroutine switches straight back to Main, because updateApplyButton
                        // touches views.
                        lifecycleScope.launch(Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                updateApplyButton()
                            }
                        }
                    } else if (isVideo()) {
                        // The video is saved to a single fixed path, so each download replaces the
                        // last one.
                        val downLoadPath = StoragePaths.videoWallpaperPath()
                        LogHelper.logger().d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 29) + downLoadPath)
                        val item = items[position] as WallpaperBean
                        val downloadUrl = item.downloadUrl
                        val listener = DownloadProgressListener(this@WallpaperDetailFragment)
                        val request = Request.Builder().url(downloadUrl).build()
                        val client = HttpClientFactory.create(false, false)
                        // A mutable Int box starting at 0 and a 2048-byte buffer are handed to
                        // DownloadFileCallback, which uses them while it writes the file.
                        val progress = IntRef()
                        progress.element = 0
                        val buffer = ByteArray(2048)
                        // 下载前删除已存在的旧文件
                        val file = File(downLoadPath)
                        // Any old file at the path is deleted first, so the callback starts with
                        // no file there.
                        if (file.exists()) {
                            file.delete()
                        }
                        // enqueue runs the request on OkHttp's background threads, so this click
                        // returns at once; progress goes to DownloadProgressListener.
                        client.newCall(request)
                            .enqueue(DownloadFileCallback(file, buffer, progress, listener))
                    }
                }
            }
        }
    }

    /**
     * Returns true only when a live wallpaper is active and its service class name equals
     * LiveWallpaperService's qualified name. A null context gives false, and so does a static
     * wallpaper, for which wallpaperInfo is null. For example, a current service named
     * com.other.Service gives false.
     */
    private fun isWallpaperServiceEnabled(context: Context?): Boolean {
        if (context == null) return false
        val wallpaperManager = WallpaperManager.getInstance(context) ?: return false
        val info = wallpaperManager.wallpaperInfo

        return if (info != null) {
            // 获取当前壁纸服务的组件名
            val componentName = info.component.className
            // 打印当前壁纸服务的完整名称
            LogHelper.logger().d(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 132) + componentName)
            LogHelper.logger().d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 231) + LiveWallpaperService::class.simpleName)
            LogHelper.logger().d(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 77) + LiveWallpaperService::class.qualifiedName)

            // 检查当前壁纸服务的组件名是否在你的应用中
            componentName.length > 0 && componentName == LiveWallpaperService::class.qualifiedName
        } else {
            // 如果没有正在运行的壁纸服务，则返回 false
            false
        }
    }


    /**
     * Returns false for any item that is not a WallpaperBean, such as an AdItem; otherwise it
     * compares the item's type with a fixed string. It indexes items by position, so it needs
     * initView to have run.
     */
    fun isVideo() = items[position].run {
        if (this is WallpaperBean) {
            type == o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 38)
        } else false
    }

    /**
     * Same check as isVideo, with a different type string. Both can be false, and then the apply
     * click and showItem do nothing for that item.
     */
    fun isImage() = items[position].run {
        if (this is WallpaperBean) {
            type == O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 169)
        } else false
    }

    override fun createViewModel(): BaseViewModel = wallpaperViewModel

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): WallpaperFragmentDetailBinding {
        // attachToParent is false; the base class is expected to add the root view itself.
        return WallpaperFragmentDetailBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData() {
    }

    override fun initListener() {
        getBinding().ivBack.setOnClickListener {
            EventTracker.track(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 171))
            EventTracker.track(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 37))
            // Back finishes the whole host activity, not only this fragment.
            requireActivity().finish()
        }

        getBinding().ivMore.apply {
            onSafeClick {
                LogHelper.logger().d(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 180))
                // Each tap creates a new popup, shown 150dp to the left of ivMore, and dims the
                // activity window to alpha 0.7.
                popupWindow = InfoPopupWindow(requireActivity())
                popupWindow?.let { popup ->
                    popup.showAsDropDown(getBinding().ivMore, DensityUtil.dp2px(-150), 0)
                    // 设置背景透明度为0.7
                    val params = requireActivity().window.attributes
                    params.alpha = 0.7f
                    requireActivity().window.attributes = params
                }
            }
        }
        val mKey = O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 163)
        val mValue = 1

        // 首次进入时在页面上盖一层引导遮罩
        val ints = mmkv.decodeInt(mKey, 0)
        if (ints == 0) {
            // Writes mValue (1) to MMKV before the overlay is added.
            mmkv.encode(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 9), mValue)
            // The overlay is added to the window's decor view at match_parent size, so it covers
            // the whole window and not only this fragment. It is given that view as its parent.
            val transparentView = GuideOverlayView(requireContext())
            val decorView = requireActivity().run {
                window
            }.decorView as ViewGroup
            transparentView.apply {
                this.parentView = decorView
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }.also {
                decorView.addView(it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both branches show content and make the play image visible; only the text differs, depending
     * on AppSwitch.isOpen(). It changes views, so callers must run it on the main thread, as the
     * image apply flow does.
     */
    fun updateApplyButton() {
        val advView = getBinding().btnApply
        if (AppSwitch.isOpen()) {
            advView.showContent(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 137))
            advView.setPlayImgVisible(true)
        } else {
            advView.showContent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 160))
            advView.setPlayImgVisible(true)
        }
    }

}
