/*
 * Drives the home screen header of a junk cleaner. initData2 builds a DocumentJob with a single
 * JunkScanTask, observes it through CleanStateObserver and registers it with ChannelHub once the
 * permission check passes. Job results reach showCleanResult, which shows the empty header when
 * the batch size is zero and otherwise shows the size, red styling and a guide overlay anchored to
 * the clean button. Four views share one click listener whose action depends on mode. Click
 * handling reads cleanJob and pageResult, so those clicks do nothing with the job until initData2
 * has run.
 */
package app.home.clean

import android.content.pm.PackageManager
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import app.config.cache2.EventDispatcher
import app.cache.junk.DocumentJob
import app.media.task.BaseCleanAction
import app.junk.scan.JunkScanTask
import app.call.hub.ChannelHub
import app.cache.model.PageRequest
import app.cache.model.PageBatch
import app.cache.model.PageCacheEntity
import app.cache.model.PageChannel
import app.cache.model.PageResult
import app.guide.view.GuideOverlay
import app.home.R
import app.home.databinding.CleanupFragmentHomeHeaderBinding
import app.core.base.delegate.AppComponentHolder as FileDeleter
import app.lib.base.core.common.store.ViewModelHolder
import app.base.format.FileSizeFormatter
import app.nav.route.RouterNavigator
import app.nav.route.setOnDebouncedClick
import app.nav.route.setOnDebouncedClickListener
import app.diagnostics.shell.LocationPermissionHelper as StoragePermission
import support.text.StringCipher
import app.support.inline.InlineHelper
import app.ui.base.binding2.BaseBindingVmFragment
import app.base.context.appResources
import com.vellafen.baselib.view.anim.BaseAnimator
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import o0oo0ooO.o0oOo0O0.o0o000O0

class HomeHeaderFragment : BaseBindingVmFragment<CleanupFragmentHomeHeaderBinding, ScenesHost>() {
    companion object {

        /**
         * The click listener handles any value other than the two named modes, including this
         * default, in its else branch; showCleanResult sets this value again when the result is
         * empty.
         */
        const val MODE_NONE = -1
        const val MODE_CLEAN_MESSAGE = 101
        const val MODE_CLEANING = 102

        /** [showCleanResult] of [fragment], as its scan-state observer calls it. */
        fun showCleanResult(fragment: HomeHeaderFragment, files: PageBatch?) = fragment.showCleanResult(files)
    }


    /**
     * Set only in initData2; while it is null, the deselect and register paths skip silently
     * through their ?.let calls.
     */
    private var cleanJob: DocumentJob? = null
    /**
     * Read by the detail click and the MODE_CLEANING click to collect channels; when it is null,
     * both build empty lists.
     */
    var pageResult: PageResult? = null

    /** The job's last state, as the scan-state observer names [pageResult]. */
    var oldState: PageResult?
        get() = pageResult
        set(value) {
            pageResult = value
        }
    /**
     * The overlay view currently shown on the header. It is removed before a new one is placed and
     * cleared in resetHeader, so only the latest overlay stays attached.
     */
    var animView: View ?= null
    /**
     * Every start call uses ?., so nothing animates while this is null.
     */
    var animator: BaseAnimator?=null


    /**
     * Lazy, so the GuideOverlay is created on first use, which is either resetHeader or the clean
     * button's layout callback.
     */
    private val lazyState = lazy { GuideOverlay() }

    /** The clean button's guide overlay, as the header's layout listener names it. */
    val fmHolder: GuideOverlay get() = lazyState.value
    var mode: Int = MODE_NONE


    /**
     * Shared by cleanLayout, resultLayout, statusTv and cleanupBtn. The clicked view only decides
     * which event is sent, and mode decides what happens next.
     */
    private val clickListener = View.OnClickListener { view ->
        when (mode) {
            MODE_CLEAN_MESSAGE -> {
                // Clears the selected flag on the job's entry in ChannelHub's jobs map, keyed by
                // job id; nothing happens if the job is not in the map.
                cleanJob?.let { job ->
                    ChannelHub.getInstance().jobs[job.id]?.apply {
                        selected.set(false)
                    }
                }
            }

            MODE_CLEANING ->{

                // cleanLayout and statusTv match neither branch, so they send no event but still
                // run the steps below.
                when(view){
                    mBinding.cleanupBtn->{
                        EventDispatcher.instance.onEvent(StringCipher.decode(byteArrayOf(), 0))
                    }
                    mBinding.resultLayout->{
                        EventDispatcher.instance.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 95))
                    }
                }
                // Sums channel sizes and gathers every channel's items. For example, sizes 300 and
                // 0 give 300 and the flow continues; if all sizes are 0 or pageResult is null, the
                // total is 0 and the click returns before anything is stored.
                val channelFiles = mutableListOf<PageCacheEntity>()
                var totalSize = 0L
                pageResult?.batch?.channels?.let { channels ->
                    for (channel in channels) {
                        totalSize += channel.size
                        channel.items?.let { channelFiles.addAll(it) }
                    }
                }
                if(totalSize <= 0L){
                    return@OnClickListener
                }
                val context = requireContext()
                // The item list is stored in ViewModelHolder before ScenesManager is asked to show
                // scene 10.
                ViewModelHolder.getInstance().put(StringCipher.decode(byteArrayOf(), 239), channelFiles)
                ScenesManager.getInstance()
                    .show(context, 10)
            }

            else -> {
                when(view){
                    mBinding.cleanupBtn->{
                        EventDispatcher.instance.onEvent(o0o000O0.oo0o00Oo(byteArrayOf(), 249))
                    }
                    mBinding.resultLayout->{
                        EventDispatcher.instance.onEvent(StringCipher.decode(byteArrayOf(), 120))
                    }
                }
                // The job is registered only when the permission result is granted; a denial
                // leaves the header as it is.
                val activity = requireActivity()
                StoragePermission.requestPermission(activity) { granted ->
                    if (granted) {
                        cleanJob?.let {
                            ChannelHub.getInstance().register(it)
                        }
                    }
                }
            }
        }
    }


    override fun initViews() {
        mBinding.layoutToolbar.toolbar.apply {
            navigationIcon = null
            title = appResources().getText(R.string.app_name)
            setTitleTextColor(Color.BLACK)
        }


        // This listener is attached, but the next statement hides the icon, so it cannot be
        // clicked while hidden.
        mBinding.settingIv.setOnDebouncedClick {
            EventDispatcher.instance.onEvent(StringCipher.decode(byteArrayOf(), 167))
            val context = requireContext()
            RouterNavigator.navigate(context, StringCipher.decode(byteArrayOf(), 4))
        }
        mBinding.settingIv.visibility = View.GONE

        // Copies the current channels into a new list, stores it in ViewModelHolder and then
        // navigates; with no result, an empty list is stored.
        mBinding.detailTv.setOnDebouncedClick {
            val channelList = mutableListOf<PageChannel>()
            pageResult?.batch?.channels?.let { channels ->
                for (channel in channels) {
                    channelList.add(channel)
                }
            }
            val context = requireContext()
            ViewModelHolder.getInstance().put(StringCipher.decode(byteArrayOf(), 95), channelList)
            RouterNavigator.navigate(context, o0o000O0.oo0o00Oo(byteArrayOf(), 234))
        }
        mBinding.cleanLayout.setOnDebouncedClickListener(clickListener)
        mBinding.resultLayout.setOnDebouncedClickListener(clickListener)
        mBinding.statusTv.setOnDebouncedClickListener(clickListener)
        mBinding.cleanupBtn.setOnDebouncedClickListener(clickListener)

    }
    override fun provideViewModel(): ScenesHost {
        // Scoped to the activity, so fragments of the same activity that use this factory get the
        // same ScenesHost.
        return ViewModelProvider(requireActivity(), ScenesHostFactory()).get(ScenesHost::class.java)
    }


    override fun getLayoutRes() = R.layout.cleanup_fragment_home_header
    /**
     * Builds the job with one scan action, priority 1 and no listener, then keeps it in cleanJob
     * before anything can register it.
     */
    override fun initData2() {
        val channelList = ArrayList<BaseCleanAction>()
        channelList.add(JunkScanTask())
        val pageRequest = DocumentJob.Builder().apply {
            priority = 1
            items = channelList
            listener = null
        }
        val job = DocumentJob(pageRequest)
        cleanJob = job
        // If observers is null, no state changes are delivered and the header keeps its initial
        // look.
        job.observers?.observe(this, CleanStateObserver(this))

        EventDispatcher.instance.onEvent(StringCipher.decode(byteArrayOf(), 245))

        // post defers the permission check to the view's message queue. When permission is
        // granted, the job is registered. Otherwise the header is reset and the clean button gets
        // its own text without starting a scan.
        mBinding.settingIv.post {
            val activity = requireActivity()
            val hasPermission = ContextCompat.checkSelfPermission(
                activity,
                StringCipher.decode(byteArrayOf(), 146)
            ) == PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                cleanJob?.let {
                    ChannelHub.getInstance().register(it)
                }
            } else {
                resetHeader()
                mBinding.cleanupBtn.apply {
                    text = o0o000O0.oo0o00Oo(byteArrayOf(), 71)
                }
            }
        }
    }
    fun showCleanResult(files: PageBatch?) {
        // A null batch counts as size 0, which takes the reset path.
        val totalSize: Long = files?.size ?: 0L

        if (totalSize == 0L) {
            mode = MODE_NONE
            resetHeader()
        } else {
            mBinding.apply {
                sizeLayout.visibility = View.VISIBLE
                detailTv.apply {
                    visibility = View.VISIBLE
                }
                emptyLayout.apply {
                    visibility = View.GONE
                }
                resultLayout.apply {
                    visibility = View.VISIBLE
                }
                rotateIv.apply {
                    background =
                        appResources().getDrawable(R.drawable.img_home_clear_rotating_red, null)
                }
                detailTv.apply {
                    text = StringCipher.decode(byteArrayOf(), 161)
                }
                val iconColor = Color.parseColor(o0o000O0.oo0o00Oo(byteArrayOf(), 215))
                sizeTv.apply {
                    setTextColor(iconColor)
                }
                unitTv.apply {
                    setTextColor(iconColor)
                }

                sizeTv.apply {
                    // sizeTv shows FileSizeFormatter.format of the total and unitTv shows
                    // FileSizeFormatter.count, both from the same byte count.
                    text = FileSizeFormatter.format(totalSize)
                }
                unitTv.apply {
                    text = FileSizeFormatter.count(totalSize)
                }
                cleanupBtn.apply {
                    text = o0o000O0.oo0o00Oo(byteArrayOf(), 235)
                }
                cleanupBtn.apply {
                    setTextColor(Color.WHITE)
                }
                cleanupBtn.apply {
                    background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_header_red_btn)
                }
                animator?.start()
                // doOnLayout waits until the button has been measured so the overlay can be placed
                // against its real position; if the button is already laid out, it runs at once.
                cleanupBtn.doOnLayout {
                    lazyState.value.removeFromParent(animView)
                    // Offsets are given in dp and converted to pixels
                    animView = lazyState.value.showAt(headerLayout, cleanupBtn,
                        (FileDeleter.baseAppComponent.context().resources.displayMetrics.density * -50.0f + 0.5f).toInt(),
                        (FileDeleter.baseAppComponent.context().resources.displayMetrics.density * 10.0f + 0.5f).toInt(),
                        150F)
                }
            }
        }
    }

    /**
     * Restores the empty look: it hides result, size and detail views, switches the rotating image
     * back to its plain drawable and removes any overlay.
     */
    fun resetHeader() {
        mBinding.apply {
            emptyLayout.apply {
                visibility = View.VISIBLE
            }
            resultLayout.visibility = View.GONE
            sizeLayout.visibility = View.GONE
            detailTv.apply {
                visibility = View.GONE
            }
            rotateIv.apply {
                background = appResources().getDrawable(R.drawable.img_home_clear_rotating, null)
            }
            animator?.start()
            lazyState.value.removeFromParent(animView)
            // Nulling the reference keeps the next showCleanResult from trying to remove a view
            // that is already detached.
            animView = null
        }
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View{
        // The binding is used only after super.inflateView returns, so the base class must create
        // it there.
        val parentView = super.inflateView(inflater, container)
        mBinding.layoutToolbar.toolbarRoot.apply {
            setBackgroundResource(android.R.color.transparent)
        }
        mBinding.layoutToolbar.toolbar.apply {
            navigationIcon = null
            title = appResources().getText(R.string.app_name)
            setTitleTextColor(Color.BLACK)
        }
        // Builds report parameters, stores the same from value under an extra key, reports the
        // event through EventDispatcher and then navigates with an extra.
        mBinding.menuIv.setOnDebouncedClick {
            val from = StringCipher.decode(byteArrayOf(), 91)
            val data = InlineHelper.newParams(byteArrayOf(), 94, from)
            data[StringCipher.decode(byteArrayOf(), 140)] = from
            InlineHelper.report(byteArrayOf(), 6, EventDispatcher.instance, data)

            val context = requireContext()

            RouterNavigator.navigateWithExtra(context,
                o0o000O0.oo0o00Oo(byteArrayOf(), 221),
                o0o000O0.oo0o00Oo(byteArrayOf(), 25))
        }
        return parentView
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Stops any running animation on the rotating image when the view is torn down.
        mBinding.rotateIv.clearAnimation()
    }
}
