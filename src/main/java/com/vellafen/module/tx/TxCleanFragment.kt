/*
 * Builds a cleanup screen for a clean type read from the fragment arguments, falling back to 2.
 * initData2 fills three containers: a header card, a guide panel listing three categories, and a
 * recommendation section with up to three scenes. For types 2 and 4 it also creates a scan job and
 * observes its live data. It then checks whether a particular user-installed package is present:
 * if so it reports and runs the job, otherwise it resets the header and shows the recommendation
 * section in place of the guide. The fragment registers with EventBus in initData2 and unregisters
 * in onDestroyView, and header animation events are forwarded to the guide panel, so initData2
 * must run before any of that.
 */
package com.vellafen.module.tx

import app.analytics.core.report.AnalyticsReporter
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import app.ui.base.binding2.BaseBindingVmFragment
import app.cleanup.junk.ui.CleanupHeaderAnimationListener
import app.tx.model.CleanItem
import app.clean.fragment.NavigationLambda as CleanListObserver
import app.clean.fragment.SelectToggleAction as CleanStateObserver
import app.cleanup.feature.observer.GuideScanListener
import app.cleanup.feature.observer.HeaderCardListener
import app.cleanup.feature.observer.ScanTaskCallback
import app.cleanup.feature.observer.ScanTaskObserver
import app.cleanup.feature.observer.VmStateObserver
import app.stats.events.EventReporter
import app.cleanup.feature.view.CleanupDialog
import app.cleanup.junk.ui.CleanupHeaderCard
import app.cleanup.junk.ui.RecommendSection
import app.cleanup.junk.ui.ToolbarNavListener
import app.cache.viewmodel.SettingsViewModel
import app.cleanup.module.R
import app.cleanup.module.databinding.TxCleanBinding
import app.cleanup.scan.entity.ScanFile
import app.cache.junk.DocumentJob
import app.call.chain.ChainBuilder
import app.cleanup.scan.task.runner.core.TaskManager
import scenes.guide.ScenesLandingBase as LaunchScenesAction
import app.common.util.ext.collection.array.toIntList
import app.support.report.helper.ReportHelper
import guard.text.TextDecoder
import support.text.StringCipher

import android.animation.ValueAnimator
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.scenes.ScenesManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/mc/fragment/TX_CLEAN")
class TxCleanFragment : BaseBindingVmFragment<TxCleanBinding, SettingsViewModel>() {
    /**
     * Only values 2 and 4 get a scan job and a package check; any other value leaves scanViewModel
     * null and result false.
     */
    var cleanType = 2
    /**
     * Assigned in initData2; onEvent and requestPermissions read it, so they fail with an
     * uninitialized-property error if called before that.
     */
    lateinit var cleanupController: CleanupHeaderCard
    lateinit var scanPresenter: CleanupDialog
    private lateinit var cleanupPresenter: RecommendSection
    var items = arrayListOf<ScanFile>()
    /**
     * Stays null unless cleanType is 2 or 4, so every use goes through a safe call.
     */
    private var scanViewModel: DocumentJob? = null

    override fun getLayoutRes(): Int {
        return R.layout.cleanup_fragment_tencent_clean
    }

    override fun onViewReleased() {

    }

    override fun initViews() {
    }

    override fun provideViewModel(): SettingsViewModel {
        return ViewModelProvider(this, SettingsViewModel.Factory()).get(SettingsViewModel::class.java)
    }

    override fun initData2() {
        // Missing arguments or a missing key both give 2.
        cleanType = arguments?.getInt(StringCipher.decode(byteArrayOf(), 241)) ?: 2
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initData2 call from crashing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        cleanupController = CleanupHeaderCard(requireActivity(), cleanType, HeaderCardListener(this))
        // The else branch of requestPermissions later reads modeInfo for the animation folder,
        // animation and title.
        cleanupController.modeInfo = TxUiHelper.getMode(cleanType)

        val headerView = cleanupController.view
        // Clearing first means a repeated call replaces the header instead of stacking a second
        // one.
        requireBinding().headerContainer.removeAllViews()
        requireBinding().headerContainer.addView(headerView)

        scanPresenter = CleanupDialog(requireActivity(), GuideScanListener(this), CleanStateObserver(this), CleanListObserver(this))
        scanPresenter.run {
            landingType = cleanType
            requireBinding().guideContainer.addView(this.view)

            // Items carry ids 2, 3 and 4 with image, video and document icons.
            this.listView.setItems(arrayListOf<CleanItem>().apply {
                add(CleanItem(2, R.drawable.cleanup_icon_img, StringCipher.decode(byteArrayOf(), 107), TextDecoder.decode(byteArrayOf(), 59)))
                add(CleanItem(3, R.drawable.cleanup_icon_video, StringCipher.decode(byteArrayOf(), 166), StringCipher.decode(byteArrayOf(), 18)))
                add(CleanItem(4, R.drawable.cleanup_icon_document, TextDecoder.decode(byteArrayOf(), 253), StringCipher.decode(byteArrayOf(), 246)))
            })

            this.mode = TxUiHelper.getMode(cleanType)
        }

        cleanupPresenter = RecommendSection(requireActivity()).apply {
            requireBinding().cleanupContainer.addView(this.view)
            val landingType = cleanType
            // Up to three scenes recommended by the scene of this clean type
            val recommends = arrayListOf<LaunchScenesAction>().apply {
                // If the scene has recommend ids [5, 7, 9, 11], only 5, 7 and 9 are looked up, and
                // ids without a scene are dropped, so the list can hold fewer than three. A
                // missing scene for landingType leaves the list empty.
                ScenesManager.instance.getScene(landingType)?.let { scene ->
                    toIntList(scene.getRecommendIds()).take(3).forEach {
                        ScenesManager.instance.getScene(it)?.let { recommend ->
                            add(recommend)
                        }
                    }
                }
            }

            // Inside apply, type resolves to the section's own property, not to cleanType.
            updateList(type, recommends)
        }

        vmLazy().cleanState.observe(this, VmStateObserver(this))

        val callback = ScanTaskCallback()
        when (cleanType) {
            2 -> scanViewModel = ChainBuilder.createDefault(callback)
            4 -> scanViewModel = ChainBuilder.build(callback)
        }

        scanViewModel?.liveData?.observe(this, ScanTaskObserver(this))
        // Despite its name, this call requests no permission; it runs the installed-package check
        // and chooses between starting the scan and showing the recommendation state.
        requestPermissions()
    }

    /**
     * MAIN mode delivers the event on the UI thread, so the guide panel can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventType: CleanupHeaderAnimationListener) {
        scanPresenter.onResult(eventType.type, eventType.result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in initData2, so the fragment gets no events once its view
        // is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 167)
            StringCipher.decode(byteArrayOf(), 60)
        }
    }

    private fun requestPermissions() {
        // Reads cleanType again from the arguments under its own decoded key, with the same
        // fallback of 2.
        cleanType = arguments?.getInt(StringCipher.decode(byteArrayOf(), 63)) ?: 2
        val context = baseAppComponent.context()
        val apps = arrayListOf<PackageInfo>()
        // Flag 0 asks for basic package info only.
        val installedPackages = context.packageManager.getInstalledPackages(0)
        for (info in installedPackages) {
            if (info != null) {
                val applicationInfo = info.applicationInfo
                // Only user-installed apps other than this one
                if (applicationInfo != null && info.packageName != context.packageName
                    && (ApplicationInfo.FLAG_SYSTEM and applicationInfo.flags) == 0
                ) {
                    apps.add(info)
                }
            }
        }
        // Set only when a package name matches in the branch for the current type; it stays false
        // for any other type.
        var result = false

        // Whether the app this clean type targets is installed
        when (cleanType) {
            2 -> {
                apps.forEach {
                    if (it.packageName == TextDecoder.decode(byteArrayOf(), 58)) {
                        result = true
                    }
                }
            }
            4 -> {
                apps.forEach {
                    if (it.packageName == StringCipher.decode(byteArrayOf(), 254)) {
                        result = true
                    }
                }
            }
        }

        if (result) {
            // With no job, a true result does nothing.
            scanViewModel?.let {
                Log.d(TextDecoder.decode(byteArrayOf(), 65), StringCipher.decode(byteArrayOf(), 23))

                // The stat name follows the job's own type, with a fallback for any other value.
                val statName = when (it.type) {
                    2 -> TextDecoder.decode(byteArrayOf(), 198)
                    4 -> StringCipher.decode(byteArrayOf(), 27)
                    else -> TextDecoder.decode(byteArrayOf(), 71)
                }

                val stat = ReportHelper.createParams(byteArrayOf(), 146, statName)
                stat.put(StringCipher.decode(byteArrayOf(), 192), statName)
                ReportHelper.report(byteArrayOf(), 162, AnalyticsReporter.instance, stat)

                // Results arrive through the ScanTaskObserver attached to the job's live data in
                // initData2.
                TaskManager.getInstance().execute(it)
            }
        } else {
            // Reached when the package for this type is not installed, or when the type is neither
            // 2 nor 4.
            val headerCard = cleanupController
            val lottieView = headerCard.binding.lottieView
            // Stopping and rewinding to progress 0 makes the header start again from its first
            // frame.
            lottieView.cancelAnimation()
            lottieView.progress = 0f
            // The animation is configured only when none is set yet. It then loops forever and
            // restarts each cycle, using the modeInfo values, which are passed as null when
            // modeInfo is null.
            if (lottieView.animation == null) {
                lottieView.repeatCount = ValueAnimator.INFINITE
                lottieView.repeatMode = ValueAnimator.RESTART
                lottieView.imageAssetsFolder = headerCard.modeInfo?.folder
                lottieView.setAnimation(headerCard.modeInfo?.animation)
            }
            headerCard.binding.titleView.setText(headerCard.modeInfo?.title)
            headerCard.binding.contentView.visibility = View.GONE
            val toolbar = headerCard.binding.toolbarBinding.toolbar
            // Uses the header card's type; for types other than 2 and 4 the toolbar keeps its
            // current title.
            when (headerCard.type) {
                2 -> toolbar.title = StringCipher.decode(byteArrayOf(), 100)
                4 -> toolbar.title = StringCipher.decode(byteArrayOf(), 103)
            }
            toolbar.setNavigationOnClickListener(ToolbarNavListener(toolbar))
            // Shows the recommendation section in place of the guide panel.
            requireBinding().cleanupContainer.visibility = View.VISIBLE
            requireBinding().guideContainer.visibility = View.GONE
            val event = StringCipher.decode(byteArrayOf(), 196)
            // Same mapping as the stat name above, but keyed on cleanType rather than the job's
            // type, so it also works when there is no job.
            val scene = when (cleanType) {
                2 -> TextDecoder.decode(byteArrayOf(), 198)
                4 -> StringCipher.decode(byteArrayOf(), 27)
                else -> TextDecoder.decode(byteArrayOf(), 71)
            }
            EventReporter.instance.reportShow(event, scene)
        }
    }


}
