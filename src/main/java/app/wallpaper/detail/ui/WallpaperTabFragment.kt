/*
 * Shows one wallpaper tab as a two-column staggered grid. initView reads a type string from the
 * fragment arguments and observes two ViewModels: the WallpaperViewModel shared by the host
 * activity and this fragment's own ListState. It then registers two item delegates on the shared
 * adapter. A tap on an item checks the network, logs and tracks an event, and then routes through
 * ARouter with the tapped id and the current list. While the list scrolls, Glide requests are
 * paused, and they resume once it is idle.
 */
package app.wallpaper.detail.ui

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.bgselect.log.AppLogger
import app.face.model.FaceConfig
import app.bgselect.ui.ImageItemDelegate
import app.bgselect.ui.ImageSize
import app.bgselect.ui.WallpaperAdapter
import ui.widget.StaggeredSpacingDecoration
import app.codec.base64.Base64Decoder
import app.common.base.BaseBindingFragment
import app.common.base.GoldViewModel
import app.config.cache2.EventDispatcher
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter as FeedAdapter
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import app.lib.util.net.isNetworkAvailable
import app.wallpaper.databinding.WallpaperFragmentTabBinding
import app.wallpaper.model.ListState
import app.wallpaper.model.WallpaperViewModel
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.reflect.KClass
import app.codec.bytes.ByteStringDecoder

class WallpaperTabFragment : BaseBindingFragment<WallpaperFragmentTabBinding>() {

    // 初始化Adapter
    val adapter = FeedAdapter()

    // 使用懒加载初始化ViewModel
    private val viewModelLazy: Lazy<ListState> = lazy {
        // Scoped to this fragment, so each tab instance keeps its own list state;
        // NewInstanceFactory requires ListState to have a no-argument constructor.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ListState::class.java)
    }

    private val activityViewModelLazy: Lazy<WallpaperViewModel> = lazy {
        // Scoped to the host activity, so every tab in that activity shares one instance;
        // requireActivity throws if this is first read while the fragment is detached.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    /**
     * 初始化视图并观察Wallpaper数据变化
     */
    override fun initView() {
        // The fragment must be created with this argument; without it, the !! makes initView
        // throw.
        val wallpaperType = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 42))!!
        AppLogger.get().info(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 97) + wallpaperType)
        // Both observers use the fragment itself as the lifecycle owner, not the view lifecycle
        // owner.
        activityViewModelLazy.value.loadedWallpapers.observe(this, InfoDataObserver<Any>(this, wallpaperType))
        wallpaperViewModel.lists.observe(this, WallpaperListObserver<List<Any>>(this))

        // 初始化图片点击监听器
        val onItemClickListener = WallpaperAdapter(object : WallpaperAdapter.OnItemClickListener {
            override fun onItemClick(view: View, id: Int, imageUrl: String?) {
                // Taps that arrive after the fragment is detached are dropped here, because
                // requireContext below would otherwise throw.
                if (!isAdded) return
                if (isAdded) {
                    // When offline, a short toast is shown on the application context and the
                    // method returns, so no tracking or navigation happens.
                    if (!isNetworkAvailable(requireContext())) {
                        Toast.makeText(
                            baseAppComponent.context(),
                            ByteStringDecoder.decode(byteArrayOf(), 192),
                            Toast.LENGTH_SHORT
                        ).apply {
                            show()
                        }
                        return
                    }
                }
                AppLogger.get().info(ByteStringDecoder.decode(byteArrayOf(), 179) + imageUrl)
                EventDispatcher.instance.onEvent(ByteStringDecoder.decode(byteArrayOf(), 156))

                // 创建点击事件数据
                val clickEventData = ByteStringDecoder.decode(byteArrayOf(), 91)

                val paramKey = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 157)
                // A null or empty URL is sent as an empty string, so the tracked map never holds a
                // null value.
                val imageUrlToUse = if (imageUrl.isNullOrEmpty()) {
                    ""
                } else {
                    imageUrl
                }

                // Tracking runs before navigation; the route then carries the tapped id and the
                // whole current list from ListState.
                EventDispatcher.trackEvent(clickEventData, mapOf(Pair(paramKey, imageUrlToUse)))
                // 使用ARouter跳转
                ARouter.getInstance().build(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 162))
                    .withInt(ByteStringDecoder.decode(byteArrayOf(), 57), id)
                    .withParcelableArrayList(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 93), wallpaperViewModel.lists.value as ArrayList<Parcelable>)
                    .navigation()
            }
        })

        // 注册FaceConfig类型的点击事件监听器
        adapter.register(FaceConfig::class as KClass<Any>, onItemClickListener)
        // 注册ImageSize类型的图片加载委托
        adapter.register(ImageSize::class as KClass<Any>,
            ImageItemDelegate(
                this,
                Base64Decoder.decodeBase64WithKey(byteArrayOf(), 73)
            )
        )

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // Two columns, laid out vertically.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        // With no item animator, no change animations run when items are rebound.
        recyclerView.itemAnimator = null
        // 如果没有添加过ItemDecoration，则添加瀑布流间距
        if (recyclerView.itemDecorationCount==0){
            // The count check means a second run of initView on the same RecyclerView does not
            // stack another spacing of 10.
            recyclerView.addItemDecoration(StaggeredSpacingDecoration(10))
        }

        // 滚动事件监听器，根据滚动状态控制图片加载请求
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than idle (dragging or settling) pauses image loading, so images
                // only load while the list is at rest.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        Glide.with(this@WallpaperTabFragment).resumeRequests()
                        AppLogger.get().info(ByteStringDecoder.decode(byteArrayOf(), 170))
                    }
                    else -> {
                        Glide.with(this@WallpaperTabFragment).pauseRequests()
                        AppLogger.get().info(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 2))
                    }
                }
            }
        })
    }

    // 获取ViewModel
    override fun getViewModel(): GoldViewModel? {
        // The base class receives this fragment's ListState, not the activity-scoped model.
        return wallpaperViewModel
    }

    /**
     * There is no separate load step; data reaches the fragment through the observers registered
     * in initView.
     */
    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 初始化视图绑定
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentTabBinding {
        // Passes false so the view is not attached to the container here; the fragment host
        // attaches it.
        return WallpaperFragmentTabBinding.inflate(inflater, container, false)
    }

    // 获取当前Fragment的ViewModel实例
    val wallpaperViewModel: ListState
        get() = viewModelLazy.value

    companion object {
        init {
            // 类加载时解码一次，结果未使用
            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 105)
        }
    }
}
