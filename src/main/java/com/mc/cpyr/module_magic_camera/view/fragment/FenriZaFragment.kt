/*
 * Builds a camera home screen: a toolbar, a two-column grid of four face-effect entries, and an
 * app bar whose offset, scroll-to-top, pager and result handling go to helper objects that each
 * receive this fragment. onCreateView wires the activity-scoped ChangeBgMainViewModel's result and
 * pager LiveData and the app-bar listeners. setupContent fills faceTypeList, binds it to the grid
 * adapter, and sets item clicks that store the chosen FaceType, log it and navigate with ARouter.
 * onResume re-attaches the loading-state observer and may show a CleanupDialog based on a stored
 * counter. updateTabStyle restyles a tab's custom TextView for the selected or unselected state.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.core.base.delegate.AppComponentHolder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import app.lib.text.codec.strings.StringCodec
import com.mc.cpyr.base.helper.AdHelper
import app.common.base.BaseBindingFragment
import com.mc.cpyr.base.view.BaseViewModel
import com.mc.cpyr.base.view.ErrorState
import com.mc.cpyr.base.view.LoadedState
import app.common.base.LoadingState
import com.mc.cpyr.common.dialog.CleanupDialog
import com.mc.cpyr.common.log.CacheUtil
import com.mc.cpyr.common.prefs.AdDialogFragment
import com.mc.cpyr.common.state.FaceTypeStore
import app.camera.vm.ChangeBgMainViewModel
import com.mc.cpyr.lib_camera.FaceType
import com.mc.cpyr.module_magic_camera.R
import face.frame.FaceRecord
import com.mc.cpyr.module_magic_camera.databinding.MagicFragmentMainBinding
import app.fenriza.ui.adapter.HomeMagicItemAdapter
import com.mc.cpyr.module_magic_camera.view.home.ActionClickListener
import app.camera.fragment.tabs.AppBarOffsetListener
import app.camera.fragment.tabs.FragmentClickListener
import app.camera.fragment.tabs.LaunchIntentAction
import app.camera.fragment.tabs.MagicTabFragment
import app.camera.fragment.tabs.PagerSetupObserver
import app.camera.fragment.tabs.ResultObserver
import app.camera.fragment.tabs.ScrollToTopClickListener
import com.sdk.core.service.ServiceRegistry
import com.sdk.core.stat.Analytics
import com.tz.gg.pipe.h5.H5Play
import com.utils.android.view.onDebouncedClick

import ext.ui.dp

import o0oo0ooO.o0oOo0O0.o0o000O0

@Route(path = "/magic/camera/home")
class FenriZaFragment: BaseBindingFragment<MagicFragmentMainBinding>() {
    /**
     * Scoped to the host activity, so fragments of that activity share one ChangeBgMainViewModel
     * instance; because it is lazy, the first read must happen while attached, since
     * requireActivity throws otherwise.
     */
    val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    /**
     * Public and mutable so the helper objects given this fragment can use it; the ErrorState
     * branch in onResume empties it.
     */
    val itemList: MutableList<MagicTabFragment> by lazy { mutableListOf<MagicTabFragment>() }
    private val helper by lazy { AdHelper(this) }

    /**
     * Only declared here; a read before anything assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: FragmentStateAdapter
    /**
     * Starts at DEFAULT_INDEX, which is 0, the first position.
     */
    var selectedPosition = DEFAULT_INDEX

    /**
     * HomeMagicItemAdapter receives this same list object, so populateFaceTypes refills it in
     * place rather than replacing it.
     */
    var faceTypeList: MutableList<FaceRecord> = ArrayList()

    lateinit var nameAdapter: HomeMagicItemAdapter

    /**
     * Time in milliseconds of the last grid tap; starting at 0 lets the first tap always pass the
     * 1000 ms check.
     */
    var lastClickTime: Long = 0L

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MagicFragmentMainBinding {
        return MagicFragmentMainBinding.inflate(inflater, container, false)
    }

    /**
     * Hands the shared activity-scoped model to the base class rather than a fragment-scoped one.
     */
    override fun getViewModel(): BaseViewModel {
        return mainViewModel
    }

    override fun onFirstResume() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called first so the view and binding are set up before binding is read below.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        CacheUtil.cache.reportEvent(StringCodec.decode(byteArrayOf(), 80))
        val param: AppBarLayout.LayoutParams =
            binding.scrollHeader.layoutParams as AppBarLayout.LayoutParams
        // With no scroll flags, the header stays fixed instead of scrolling off as the
        // AppBarLayout collapses.
        param.scrollFlags = 0
        // Bound to viewLifecycleOwner, so these observers are dropped when the view is destroyed
        // and are not stacked when the view is recreated.
        mainViewModel.resultLiveData.observe(viewLifecycleOwner, ResultObserver(this@FenriZaFragment))
        mainViewModel.pagerLiveData.observe(
            viewLifecycleOwner,
            PagerSetupObserver(this@FenriZaFragment)
        )
        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(this@FenriZaFragment))
        binding.scrollTopView.setOnClickListener(ScrollToTopClickListener(this@FenriZaFragment))
        binding.content.actionText.onDebouncedClick(LaunchIntentAction)
        return view
    }
    override fun setupContent() {
        CacheUtil.cache.reportEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 44))
        CacheUtil.cache.reportEvent(StringCodec.decode(byteArrayOf(), 73) + AppComponentHolder.baseAppComponent.application().packageName)
        // Only when the application's package name matches this value does the screen hide the
        // action text, make the icon INVISIBLE so it keeps its space, and replace the title.
        if (AppComponentHolder.baseAppComponent.application().packageName == o0o000O0.oo0o00Oo(byteArrayOf(), 17)) {
            binding.content.actionText.visibility = View.GONE
            binding.content.actionIcon.visibility = View.INVISIBLE
            binding.content.titleText.text = o0o000O0.oo0o00Oo(byteArrayOf(), 56)
        }
        binding.content.toolbar.setBackgroundColor(binding.content.toolbar.context.resources.getColor(R.color.white))
        // Guarded because requireContext throws when the fragment is not attached; dp(8) turns 8
        // dp into pixels for the left padding only.
        if (isAdded) {
            binding.content.toolbar.setPadding(
                requireContext().dp(8), binding.content.toolbar.paddingTop,
                binding.content.toolbar.paddingRight,
                binding.content.toolbar.paddingBottom
            )
        }
        val activity = requireActivity()
        // Safe cast: the toolbar becomes the action bar only when the host is an
        // AppCompatActivity; other hosts skip both steps.
        val toolbarHost = activity as? AppCompatActivity
        if (toolbarHost != null) {
            toolbarHost.setSupportActionBar(binding.content.toolbar)
        }
        if (toolbarHost != null) {
            // supportActionBar can still be null, in which case the call is skipped.
            toolbarHost.supportActionBar?.oOO0OO00(false)
        }
        binding.content.actionIcon.setOnClickListener(FragmentClickListener(this@FenriZaFragment))
        binding.content.actionView.setOnClickListener(ActionClickListener(this@FenriZaFragment))
        // Must run before the adapter is built so the adapter starts with all four entries.
        populateFaceTypes()
        nameAdapter = HomeMagicItemAdapter(faceTypeList)
        binding.content.recyclerView.adapter = nameAdapter
        if (isAdded) {
            // Two columns, so the four entries form two rows.
            binding.content.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // 设置名称条目点击事件
        nameAdapter.setOnItemClickListener { adapter, view: View, position ->
            // 防连点
            val nowTime = System.currentTimeMillis()
            // A tap counts only more than 1000 ms after the previous tap. Example: lastClickTime
            // 4500 and a tap at 5000 gives 500, which is ignored, yet lastClickTime still becomes
            // 5000; a tap at 6200 then gives 1200 and passes.
            if (nowTime - lastClickTime > 1000L) {
                val type = faceTypeList[position].type
                // Stored in FaceTypeStore before navigating, so the type chosen last stays
                // recorded.
                FaceTypeStore.setType(type)
                CacheUtil.cache.reportEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 115) + type)
                // Branches on declaration order, not on grid position, so reordering FaceType
                // changes which event is sent; ordinals above 3 send none.
                when (type.ordinal) {
                    0 -> {
                        Analytics.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 119))
                    }
                    1 -> {
                        Analytics.onEvent(StringCodec.decode(byteArrayOf(), 222))
                    }
                    2 -> {
                        Analytics.onEvent(StringCodec.decode(byteArrayOf(), 248))
                    }
                    3 -> {
                        Analytics.onEvent(StringCodec.decode(byteArrayOf(), 88))
                    }
                    else -> {}
                }
                // Runs for every accepted tap whatever the type, after the analytics event.
                ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 95)).navigation()
            }
            lastClickTime = nowTime
        }
        // Hidden here, so the click handler below only fires if something makes the image visible
        // again.
        binding.header.headerImage.visibility = View.GONE
        binding.header.headerImage.onDebouncedClick {
            Analytics.onEvent(StringCodec.decode(byteArrayOf(), 122))
            val currentActivity = this@FenriZaFragment.activity
            // Fragment.activity is a FragmentActivity, so this check passes exactly when the
            // fragment has a host activity.
            if (currentActivity as? Activity != null) {
                // A null lookup result skips canPlay; a non-null result of another type throws
                // ClassCastException at this cast.
                val play = ServiceRegistry.find(StringCodec.decode(byteArrayOf(), 237)) as H5Play?
                play?.canPlay(requireContext())
            }
        }
    }

    /**
     * Clearing first keeps repeated calls from duplicating entries. The add order fixes the grid
     * order: BACK_CHILDHOOD, SWAP_GENDER, CARTOON, AGE_CHANGE. Each record holds the type, its
     * icon drawable, the type's value and a text.
     */
    fun populateFaceTypes() {
        faceTypeList.clear()
        faceTypeList.add(
            FaceRecord(
                FaceType.BACK_CHILDHOOD,
                R.drawable.magic_camera_home_back_childhood_icon,
                FaceType.BACK_CHILDHOOD.value,
                o0o000O0.oo0o00Oo(byteArrayOf(), 205),
            )
        )
        faceTypeList.add(
            FaceRecord(
                FaceType.SWAP_GENDER,
                R.drawable.magic_camera_home_gender_icon,
                FaceType.SWAP_GENDER.value,
                o0o000O0.oo0o00Oo(byteArrayOf(), 206),
            )
        )
        faceTypeList.add(
            FaceRecord(
                FaceType.CARTOON,
                R.drawable.magic_camera_home_cartoon_icon,
                FaceType.CARTOON.value,
                o0o000O0.oo0o00Oo(byteArrayOf(), 113),
            )
        )
        faceTypeList.add(
            FaceRecord(
                FaceType.AGE_CHANGE,
                R.drawable.magic_camera_home_ageing_icon,
                FaceType.AGE_CHANGE.value,
                StringCodec.decode(byteArrayOf(), 156),
            )
        )
    }

    override fun onResume() {
        super.onResume()
        CacheUtil.cache.reportEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 2))
        // onResume runs on every return to the screen, and the observer uses the fragment
        // lifecycle, not the view's, so removing first keeps exactly one observer attached.
        mainViewModel.liveData.removeObservers(this)
        mainViewModel.liveData.observe(this) {
            when (it) {
                is LoadingState -> {
                    CacheUtil.cache.reportEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 173))
                    binding.progressBar.visibility = View.VISIBLE
                    binding.loadingText.visibility = View.VISIBLE
                }

                is LoadedState -> {
                    CacheUtil.cache.reportEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 86))
                    binding.progressBar.visibility = View.GONE
                    binding.loadingText.visibility = View.GONE
                }

                is ErrorState -> {
                    CacheUtil.cache.reportEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 193))
                    // An error shows the same progress views as loading and also empties itemList.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.loadingText.visibility = View.VISIBLE
                    itemList.clear()
                }
            }
        }
        // decodeLong returns 0 when the key is missing; once the stored value is 2 or more, the
        // dialog is shown on every resume, on the parent fragment manager.
        if (AdDialogFragment.instance.mmkv.decodeLong(o0o000O0.oo0o00Oo(byteArrayOf(), 40), 0L) >= 2L) {
            CacheUtil.cache.reportEvent(StringCodec.decode(byteArrayOf(), 46))
            CleanupDialog().show(parentFragmentManager, StringCodec.decode(byteArrayOf(), 164))
        }
    }

    override fun onHidden() {

    }

    /**
     * Reads the TextView from the custom view's tag; a null tab or a missing tag fails at the
     * cast. Both states use 20 dp text; selected adds a bold face, its own colour and
     * select_tab_yes, unselected uses the default face and select_tab_no.
     */
    fun updateTabStyle(item: TabLayout.Tab?, selected: Boolean) {
        val view = item?.customView?.tag as TextView
        if (selected) {
            view.text = item!!.oO0oO0oO.toString()
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            view.setTextColor(Color.parseColor(o0o000O0.oo0o00Oo(byteArrayOf(), 197)))
            view.setTypeface(Typeface.DEFAULT_BOLD)
            view.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_yes)
        } else {
            view.text = item!!.oO0oO0oO.toString()
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            view.setTypeface(Typeface.DEFAULT)
            view.setTextColor(Color.parseColor(StringCodec.decode(byteArrayOf(), 35)))
            view.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_tab_no)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Used as the starting value of selectedPosition.
         */
        const val DEFAULT_INDEX = 0
    }
}
