/*
 * Hosts the wallpaper screen, shown as either a tab layout or a scrolling container depending on
 * AdHelper.isEnabled, checked again on every resume. The view model is scoped to the host
 * activity, so every fragment of that activity shares its state. onCreateView ties the
 * loaded-wallpapers and categories observers to the view lifecycle. onResume observes goldData to
 * show or hide the progress bar and loading text, which hideLoading clears. updateTabStyle
 * restyles one tab's custom view as selected or unselected.
 */
package com.mc.cpyr.module_wallpaper.view.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.base.delegate.AppComponentHolder
import com.core.app.base.util.ad.AdHelper
import com.google.android.material.tabs.TabLayout
import app.common.base.BaseBindingFragment
import app.common.base.EmptyScope
import app.common.base.LoadingState
import app.common.base.MessageState
import com.mc.cpyr.module_wallpaper.R
import com.mc.cpyr.module_wallpaper.databinding.WallpaperFragmentMainBinding
import app.wallpaper.detail.ui.WallpaperTabsObserver as CategoriesObserver
import app.wallpaper.module.ui.page.handler.PlayerErrorDialog as LoadedWallpapersObserver
import app.wallpaper.detail.ui.WallpaperTabFragment
import app.wallpaper.model.WallpaperViewModel
import com.mc.cpyr.util.log.LogHelper
import app.config.cache2.EventDispatcher
import com.ui.view.click.onDebouncedClick

/**
 * ARouter registers this fragment under this path, so it can be looked up by the path string
 * instead of by its class.
 */
@Route(path = "/wallpaper/main")
class WallpaperFragment : BaseBindingFragment<WallpaperFragmentMainBinding>() {

    /**
     * Built lazily with the activity as owner, so repeated access returns the same instance;
     * NewInstanceFactory needs WallpaperViewModel to have a no-argument constructor.
     */
    val wallpaperViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }

    /**
     * Hands the base class the same shared instance rather than a second one.
     */
    override fun getViewModel(): WallpaperViewModel = wallpaperViewModel

    /**
     * attachToParent is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WallpaperFragmentMainBinding {
        val binding = WallpaperFragmentMainBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Empty on first access; in this class it is only cleared, in the ads-disabled branch of
     * onResume.
     */
    val items: MutableList<WallpaperTabFragment> by lazy {
        ArrayList<WallpaperTabFragment>()
    }

    /**
     * Logs an event first, then makes the error layout's button call load() again on the shared
     * view model.
     */
    override fun setupButtonClick() {
        EventDispatcher.onEvent(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 36))
        (binding as WallpaperFragmentMainBinding).errorLayout.button.onDebouncedClick { wallpaperViewModel.load() }
    }

    /**
     * Observers use viewLifecycleOwner so they detach when this view is destroyed and are added
     * again for a recreated view, never writing into a dead binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        LogHelper.getInstance().log(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 245))

        wallpaperViewModel.loadedWallpapers.observe(viewLifecycleOwner, LoadedWallpapersObserver(this))
        wallpaperViewModel.categories.observe(viewLifecycleOwner, CategoriesObserver(this))

        return rootView
    }

    override fun onResume() {
        super.onResume()

        // Observed with the fragment as owner, and registered again on each resume.
        wallpaperViewModel.goldData.observe(this) {
            // LoadingState shows both loading views; MessageState and EmptyScope hide them; any
            // other state leaves visibility unchanged.
            when (it) {
                is LoadingState -> {
                    LogHelper.getInstance().log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 147))
                    (binding as WallpaperFragmentMainBinding).progressBar.visibility = View.VISIBLE
                    (binding as WallpaperFragmentMainBinding).loadingText.visibility = View.VISIBLE
                }
                is MessageState -> {
                    LogHelper.getInstance().log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 127))
                    hideLoading()
                }
                is EmptyScope -> {
                    LogHelper.getInstance().log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 194))
                    hideLoading()
                }
                else -> {}
            }
        }

        // isAdded is checked first because requireContext throws when the fragment is not
        // attached.
        if (isAdded && AdHelper.isEnabled(requireContext())) {
            (binding as WallpaperFragmentMainBinding).tabsLayout.visibility = View.GONE
            (binding as WallpaperFragmentMainBinding).scrollView.visibility = View.VISIBLE
            (binding as WallpaperFragmentMainBinding).container.visibility = View.VISIBLE
        } else {
            // Without ads, loading is cleared directly, since the goldData states may not arrive
            // to hide it.
            hideLoading()
            (binding as WallpaperFragmentMainBinding).tabsLayout.visibility = View.VISIBLE
            (binding as WallpaperFragmentMainBinding).scrollView.visibility = View.GONE
            (binding as WallpaperFragmentMainBinding).container.visibility = View.GONE
            items.clear()
            // Uses the application context, so the toast does not depend on this fragment's
            // context.
            Toast.makeText(
                    AppComponentHolder.baseAppComponent.appContext(),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 50),
                    Toast.LENGTH_SHORT
            ).show()
        }
        LogHelper.getInstance().log(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 230))
    }

    /**
     * GONE rather than INVISIBLE, so neither view keeps its layout space.
     */
    fun hideLoading() {
        (binding as WallpaperFragmentMainBinding).progressBar.visibility = View.GONE
        (binding as WallpaperFragmentMainBinding).loadingText.visibility = View.GONE
    }

    /**
     * A null tab makes every call a no-op through the safe calls. A tab without a custom view gets
     * magic_camera_tab_select inflated once; later calls reuse it. The fragment must be attached,
     * because the forced color lookup throws when context is null.
     */
    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        val customView = tab?.customView
        if (customView == null) {
            tab?.setCustomView(R.layout.magic_camera_tab_select)
        }
        val textView = tab?.customView?.findViewById<TextView>(R.id.tab_custom_text_select)

        if (isSelected) {
            textView?.apply {
                // The tab is non-null here because textView was found through it; the text is the
                // zero-based position, so the third tab shows "2".
                text = tab!!.position.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                setTextColor(this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color_select2)!!)
                typeface = android.graphics.Typeface.DEFAULT_BOLD
            }
        } else {
            textView?.apply {
                text = tab!!.position.toString()
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                typeface = android.graphics.Typeface.DEFAULT
                setTextColor(this@WallpaperFragment.context?.resources?.getColor(R.color.tab_text_color)!!)
            }
        }
    }

    /**
     * Messages passed in by the base class are ignored.
     */
    override fun onMessage(message: String) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
    }
}
