/*
 * Shows a landing screen whose style is picked at random from the features that are switched on,
 * falling back to DEFAULT when none are. initViews registers a back handler, sets up the header,
 * then has the activity-scoped ScenesViewModel's scene fill the content and guide containers with
 * that one style. The back key and the toolbar navigation icon take the same path: report an exit
 * event, navigate through ARouter, then finish the activity.
 */
package scenes.landing

import app.config.cache2.AppProxy
import app.config.cache2.EventDispatcher as EventReportUtils
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.ui.base.binding2.BaseBindingVmFragment
import com.app.scenes.databinding.LandingNewsBinding
import com.app.scenes.Layouts
import com.alibaba.android.arouter.launcher.ARouter
import com.common.ui.theme.res.util.ThemeHelper
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.random.Random
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

class LandingFragment : BaseBindingVmFragment<LandingNewsBinding, ScenesViewModel>() {

    /**
     * 在加速、清理、新闻中随机选择一种落地页样式
     */
    private val landingStyle =
        mutableListOf<ScenesLandingStyle>().apply {
            // Evaluated once, when the fragment is constructed; the list keeps the order speed,
            // clean, news, and randomOrNull gives null for an empty list, which selects DEFAULT.
            // With speed and news on and clean off, the list is [SPEED, NEWS] and each has an even
            // chance.
            if (ScenesManager.instance().isSpeedEnabled()) {
                add(ScenesLandingStyle.SPEED)
            }
            if (ScenesManager.instance().isCleanEnabled()) {
                add(ScenesLandingStyle.CLEAN)
            }
            if (!AppProxy.isNewsHidden()) {
                add(ScenesLandingStyle.NEWS)
            }
        }.randomOrNull(Random) ?: ScenesLandingStyle.DEFAULT

    override fun initViews() {
        // 监听返回键
        activity?.onBackPressedDispatcher
            ?.addCallback(LandingBackCallback())

        requireBinding().apply {
            headerBinding.backgroundView.setBackgroundResource(ThemeHelper.getBackgroundRes(requireContext()))
            headerBinding.toolbar.apply {
                // The toolbar title is the path of the scene state held by the shared view model.
                title = viewModel.getSceneState().path
                setNavigationOnClickListener {
                    // Reporting comes before finish so the event reads the scene while the
                    // fragment and its view model are still alive.
                    reportExit(this@LandingFragment)
                    ARouter.getInstance().build(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 30))
                        .navigation()
                    requireActivity().finish()
                }
            }
        }

        // Both containers receive the same landingStyle, so content and guide always match.
        viewModel.getScene().showLandingForStyle(
            this.requireActivity(),
            requireBinding().contentContainer,
            landingStyle
        )

        viewModel.getScene().showContentForStyle(
            this.requireActivity(),
            requireBinding().guideContainer,
            landingStyle
        )
    }

    /**
     * Enabled from creation, so it takes over every back press while it is registered, replacing
     * the default pop or finish.
     */
    inner class LandingBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportExit(this@LandingFragment)

            ARouter.getInstance().build(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 190))
                .navigation()
            requireActivity().finish()
        }
    }

    override fun initData2() {
    }

    override fun initObservers() {
    }

    override fun getLayoutRes(): Int {
        return Layouts.scenes_fragment_landing_news
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun provideViewModel(): ScenesViewModel {
        // Scoped to the activity, so this fragment shares one ScenesViewModel and its scene with
        // anything else in the same activity.
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    companion object {
        init {
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 139)
        }

        /**
         * Lives in the companion and reaches the view model through the passed fragment. names
         * joins each selected id's name with a trailing plus, so names A and B give "A+B+" and no
         * selection gives an empty string. Type 201 adds names, 202 adds a fixed value, any other
         * type adds neither; path and one fixed entry are added in every case before the event is
         * sent.
         */
        private fun reportExit(fragment: LandingFragment) {
            fragment.viewModel.getScene().apply {
                val states = getCachedState()
                val params = HashMap<String, String>()
                var names = ""
                selectedIds.forEach {
                    names = "$names${getNameById(it)}+"
                }
                when (this.landingType) {
                    201 -> {
                        params[o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 142)] = names
                    }
                    202 -> {
                        params[o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 63)] =
                            O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 144)
                    }
                }
                params[O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 73)] = states.path
                params[O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 53)] =
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 112)
                EventReportUtils.onEventWithParams(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 245),
                    params
                )
            }
        }
    }
}
