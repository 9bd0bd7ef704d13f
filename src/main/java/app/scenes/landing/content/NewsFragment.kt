/*
 * Shows a child fragment created through the navigator inside the news container, then reports an
 * analytics event. The view model comes from the activity scope, so every fragment that requests
 * ScenesViewModel the same way gets the same instance. All the work happens in initViews. Data
 * initialisation and view release do nothing.
 */
package app.scenes.landing.content

import androidx.lifecycle.ViewModelProvider
import app.storage.cache.FragmentTransactionHelper
import fragment.navigation.FragmentNavigatorImpl
import app.module.scenes.Ids
import app.module.scenes.Layouts
import app.module.scenes.databinding.CleanupHeaderBinding
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.ui.base.binding2.BaseBindingVmFragment
import app.config.cache2.EventDispatcher

/**
 * 资讯
 */
class NewsFragment : BaseBindingVmFragment<CleanupHeaderBinding, ScenesViewModel>() {

    /**
     * 需要布局
     */
    override fun getLayoutRes(): Int
        = Layouts.scenes_fragment_landing_content_news

    /**
     * Scoping to requireActivity means this must run while the fragment is attached. The factory
     * is used only if no instance exists yet.
     */
    public override fun provideViewModel(): ScenesViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory())[ScenesViewModel::class.java]
    }

    /**
     * 初始化View
     */
    override fun initViews() {
        // Creation may return null. In that case nothing is shown and no event is sent.
        val fragment = FragmentNavigatorImpl.instance.createFragment(
            0,
            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 51)
        )
        if (null != fragment) {
            // The child manager ties the nested fragment's lifecycle to this fragment rather than
            // to the activity.
            val fragmentManager = childFragmentManager
            FragmentTransactionHelper.showFragment(
                fragmentManager,
                fragment,
                Ids.landing_content_news,
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 0)
            )
            // The cached scene path becomes one event parameter, next to two fixed values.
            val sceneState = viewModel.scene.getCachedState()
            val par = HashMap<String,String>()
            par[O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 80)]=o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 24)
            par[o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 59)]=sceneState.path
            par[o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 113)]=O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 191)
            EventDispatcher.instance.onEventWithParams(O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 68), par )
        }
    }

    /**
     * 初始化数据
     */
    override fun initData2() {
    }


    override fun onViewReleased() {

    }

}
