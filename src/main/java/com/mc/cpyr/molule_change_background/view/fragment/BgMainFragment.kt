/*
 * A routed fragment that shows change-background template types as tabs. It checks connectivity,
 * showing the ad container and a toast when offline, and asks the activity-scoped view model to
 * load templates only when online. It builds the ViewPager and tab layout once the types LiveData
 * delivers a non-empty list. All view access goes through the ChangeBgMainBinding created in
 * inflateBinding, which is why every getBinding() cast holds. Network state is rechecked on every
 * resume.
 */
package com.mc.cpyr.molule_change_background.view.fragment

import app.changebg.fragment.ViewClickAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.molule_change_background.R
import app.common.base.BaseBindingFragment
import app.common.base.GoldViewModel
import app.changebg.fragment.ChangeBgFragment
import app.changebg.fragment.TabPagerAdapter
import app.changebg.fragment.TabPagesObserver
import app.changebg.fragment.TabSelectionLogger
import app.changebg.fragment.TabTextBinder
import app.camera.vm.ChangeBgMainViewModel
import app.nav.route.setOnDebouncedClick
import app.ui.widget.tab.mediator.AdActivityLauncher
import app.core.base.delegate.AppComponentHolder
import app.base.lib.core.util.network.NetworkUtils
import app.codec.bytes.ByteStringDecoder
import app.codec.StringDecoder
import ui.binding.ChangeBgMainBinding

@Route(path = "/change/background/bg")
class BgMainFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Scoped to the host activity, so other fragments in the same activity asking for this class
     * get the same instance; NewInstanceFactory needs a no-argument constructor.
     */
    val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    val titles by lazy {
        mutableListOf<String>()
    }

    val tabList by lazy {
        mutableListOf<ChangeBgFragment>()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getViewModel(): GoldViewModel {
        return mainViewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ChangeBgMainBinding>(
            inflater,
            R.layout.change_bg_activity_main,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.title = ByteStringDecoder.decode(byteArrayOf(), 236)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        /** 检查网络状况，以确定是否需要显示
         *  AD Container 和数据请求
        */
        if (checkNetworkState()){
            //加载 背景模板数据
            mainViewModel.loadTemplates()
        }

        (getBinding() as ChangeBgMainBinding).buttonLayout.button.setOnDebouncedClick(ViewClickAction(this))

        /** 观察模板列表集合*/
        mainViewModel.typesLiveData.observe(viewLifecycleOwner, TabPagesObserver(this))
        // A second observer on the same LiveData; null or empty lists are skipped, and each
        // non-empty emission rebuilds the pager with a fresh adapter.
        mainViewModel.typesLiveData.observe(viewLifecycleOwner,
            Observer { tList ->
                if (tList.isNullOrEmpty()) return@Observer
                setupViewPager()
            }
        )
        return view
    }

    override fun onResume() {
        super.onResume()
        // Only refreshes ad container visibility and the offline toast; the returned value is
        // discarded.
        checkNetworkState()
    }

    /**页面显示Ad Container，根据Network监测结果
     */
    fun checkNetworkState(): Boolean{
        val ok =
            NetworkUtils.isNetworkConnected(requireContext())
        // Online hides the ad container and returns true; offline shows it, shows a short toast
        // and returns false.
        if (ok) {
            (getBinding() as ChangeBgMainBinding).adContainer.visibility = View.GONE

            return true
        } else {
            (getBinding() as ChangeBgMainBinding).adContainer.visibility = View.VISIBLE

            Toast.makeText(
                AppComponentHolder.baseAppComponent.context(),
                StringDecoder.decode(byteArrayOf(), 0),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun setupViewPager(){
        val adapter = TabPagerAdapter(this,requireActivity())
        (getBinding() as ChangeBgMainBinding).viewPager.apply{
            // Keeps two pages on each side of the current one created, so neighbouring tabs are
            // not rebuilt on every swipe.
            offscreenPageLimit = 2
            // Stops the pager from saving and restoring its own state, so recreating the view does
            // not bring back a saved page position.
            isSaveEnabled = false
            this.adapter = adapter
        }
        AdActivityLauncher((getBinding() as ChangeBgMainBinding).tabLayout,
            (getBinding() as ChangeBgMainBinding).viewPager, true, true,
            TabTextBinder(this)
        ).attach()
        (getBinding() as ChangeBgMainBinding).tabLayout.addOnTabSelectedListener( TabSelectionLogger())
    }

    override fun initData() {}
}
