/*
 * Hosts a two-tab screen of recycled records: each tab is a RecycledFragment in a ViewPager, with
 * restore and delete buttons below. The activity itself is handed to the page-change listener, the
 * button listeners and the list observer, which all share its three record lists. The companion's
 * refreshItems splits allItems into selectedItems and unselectedItems by hasLink, then enables or
 * disables the buttons, and it runs again whenever state is assigned. pickList uses state to
 * choose which of the two groups the buttons act on. On destroy, the shared recycledData in
 * GalleryManager is reset to an empty list.
 */
package app.gallery.recycled

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.RecycledActivityRegisterListener
import com.vellafen.gallery.datebase.GalleryDataBase
import app.codec.base64.Base64Decoder
import app.gallery.LayoutIds
import app.gallery.RecycledDeleteClickListener
import app.gallery.RecycledFragment
import app.gallery.RecycledListObserver
import app.gallery.RecycledPageChangeListener
import app.gallery.RecycledPagerAdapter
import app.gallery.manager.GalleryManager
import app.gallery.viewmodel.RecycledRepository
import app.gallery.viewmodel.RecycledViewModel
import app.data.model.RecordEntity
import app.ui.base.binding2.BaseBindingVmActivity
import app.ui.base.binding2.BaseViewModel
import app.gallery.databinding.ActivityRecycledBinding
import app.codec.StringDecoder
import kotlin.properties.Delegates

/**
 * 最近删除相册
 */
@Route(path = "/gallery/recycled")
class RecycledPhotosActivity : BaseBindingVmActivity<ActivityRecycledBinding, RecycledViewModel>() {

    /**
     * 所有
     */
    val allItems: MutableList<RecordEntity> = ArrayList()

    /**
     * 选中状态的
     */
    val selectedItems: MutableList<RecordEntity> = ArrayList()

    /**
     * 未选择状态的
     */
    val unselectedItems: MutableList<RecordEntity> = ArrayList()

    //选择状态出现回调
    var state: String by Delegates.observable(StringDecoder.decode(byteArrayOf(), 44)) { _, _, _ ->
        //刷新数据
        refreshItems(this)
    }

    /**
     * Left empty; all view setup runs in initData.
     */
    override fun initViews(savedInstanceState: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return LayoutIds.cleanupx_activity_recycled
    }

    override fun initData() {
        binding.toolbarLayout.toolbar.apply {
            title = Base64Decoder.decodeBase64WithKey(
                byteArrayOf(),
                237
            )
            setNavigationOnClickListener { finish() }
        }

        // A transparent status bar with the fullscreen and stable layout flags lets content draw
        // behind the status bar while keeping the insets steady.
        window.setStatusBarColor(Color.TRANSPARENT)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

        // 适配 android P 显示刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P on, short-edges mode lets the window extend into a display cutout;
            // writing attributes back to the window applies the change.
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        //标题
        val titles: MutableList<String> = ArrayList()
        // Titles are added in order, and the same list feeds the tabs and the pager adapter, so
        // positions 0 and 1 must match the fragments added below.
        titles.add(
            Base64Decoder.decodeBase64WithKey(
                byteArrayOf(),
                145
            )
        )
        titles.add(
            Base64Decoder.decodeBase64WithKey(
                byteArrayOf(),
                149
            )
        )

        val tabLayout = binding.tabLayout
        for (title in titles) {
            val tabAt = tabLayout.newTab()
            tabAt.setText(title)
            tabLayout.addTab(tabAt)
        }


        //子页面
        val fragments = ArrayList<Fragment>()
        // There is one fragment per title, in the same order, so the first tab shows the first
        // fragment; each fragment is built with its own decoded argument.
        fragments.add(RecycledFragment.newInstance(Base64Decoder.decodeBase64WithKey(
            byteArrayOf(),
            73
        )))
        fragments.add(RecycledFragment.newInstance(StringDecoder.decode(
            byteArrayOf(),
            71
        )))
        binding.viewPager.adapter = RecycledPagerAdapter(
            this,
            fragments,
            titles,
            supportFragmentManager,
            1
        )
        binding.viewPager.addOnPageChangeListener(RecycledPageChangeListener(this))

        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.restoreButton.setOnClickListener(RecycledActivityRegisterListener(this))
        binding.deleteButton.setOnClickListener(
            RecycledDeleteClickListener(
                this
            )
        )
        // Observing with the activity as lifecycle owner ties RecycledListObserver to this screen,
        // so it stops getting updates once the activity is destroyed.
        GalleryManager.getInstance().recycledData.observe(this, RecycledListObserver(this))
    }

    override fun createViewModel(): RecycledViewModel {
        // The factory wires a RecycledRepository over the gallery DAO; ViewModelProvider keeps one
        // RecycledViewModel for this activity and reuses it across configuration changes.
        val viewModel = ViewModelProvider(
            this,
            RecycledViewModel.Factory(
                RecycledRepository(
                    GalleryDataBase.database.getGalleryDao()
                )
            )
        )[RecycledViewModel::class.java]
        return viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // GalleryManager is a shared singleton, so its recycledData outlives this screen; posting
        // an empty list clears the records this page showed, and postValue applies it
        // asynchronously on the main thread.
        GalleryManager.getInstance().recycledData.postValue(ArrayList<RecordEntity>())
    }

    /**
     * 设置按钮是否可用
     */
    fun setButtonsEnabled(enabled: Boolean) {
        // Both buttons always change together: clickable at full opacity, or unclickable at half
        // opacity so they look dimmed.
        if (enabled) {
            //按钮可用
            binding.restoreButton.isClickable = true
            binding.deleteButton.isClickable = true
            binding.restoreButton.alpha = 1f
            binding.deleteButton.alpha = 1f
        } else {
            //按钮不可用
            binding.restoreButton.isClickable = false
            binding.deleteButton.isClickable = false
            binding.restoreButton.alpha = 0.5f
            binding.deleteButton.alpha = 0.5f
        }
    }

    /** The list that the restore and delete buttons work on ([pickList]). */
    fun pickList(): MutableList<RecordEntity> = pickList(this)

    /** Regroups the picked records and sets the buttons ([refreshItems]). */
    fun refreshItems() = refreshItems(this)

    /**
     * These static helpers take the activity explicitly; the instance methods pickList and
     * refreshItems above just pass this.
     */
    companion object {
        /**
         * 根据状态选择
         */
        fun pickList(pageActivity: RecycledPhotosActivity): MutableList<RecordEntity> {
            // Only a state equal to this decoded constant yields selectedItems; every other value
            // falls through to unselectedItems.
            return when (pageActivity.state) {
                StringDecoder.decode(
                    byteArrayOf(),
                    250
                ) //选中状态的列表
                -> pageActivity.selectedItems
                else -> pageActivity.unselectedItems
            }
        }

        /**
         * 刷新
         */
        fun refreshItems(pageActivity: RecycledPhotosActivity) {
            // With no records at all, the buttons are disabled and the method returns before
            // clearing, so selectedItems and unselectedItems keep what they held before.
            if (pageActivity.allItems.isEmpty()) {
                pageActivity.setButtonsEnabled(false)
                return
            }

            //选中状态和未选中的清空重新数据
            pageActivity.selectedItems.clear()
            pageActivity.unselectedItems.clear()

            //进行分组
            for (entity in pageActivity.allItems) {
                // Every record goes to exactly one group, in allItems order, based on hasLink: for
                // allItems with hasLink true, false, true, selectedItems gets two records and
                // unselectedItems gets one.
                if (entity.hasLink) {
                    pageActivity.selectedItems.add(entity)
                } else {
                    pageActivity.unselectedItems.add(entity)
                }
            }

            //判断按钮是否设置可用
            if (pageActivity.state == Base64Decoder.decodeBase64WithKey(
                    byteArrayOf(),
                    139
                )
                && pageActivity.selectedItems.isEmpty()
                ||
                (pageActivity.state == Base64Decoder.decodeBase64WithKey(
                    byteArrayOf(),
                    248
                ) && pageActivity.unselectedItems.isEmpty())
            ) {
                // Buttons are disabled when state matches the first constant and selectedItems is
                // empty, or matches the second constant and unselectedItems is empty; any other
                // state enables them. In the example above, a state matching the second constant
                // leaves them enabled because unselectedItems holds one record.
                pageActivity.setButtonsEnabled(false)
            } else {
                //设置可编辑的
                pageActivity.setButtonsEnabled(true)
            }
        }
    }

}
