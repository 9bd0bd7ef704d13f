/*
 * Runs a scene page that spins an image while a progress test runs over a list of entries.
 * awaitFrameReady attaches an endless rotation whose start and end events are forwarded to
 * EnvelopeTestViewModel. awaitAnimationEnd stores the caller's callback, publishes five entries
 * and marks each one. The observers in observeEvents copy connectivity into the view model. They
 * also push each entries list to the recycler and to any EnvelopeLandingStyle, and show progress
 * until it reaches 100, when the rotation is cancelled and the stored callback receives true.
 * Tapping an entry's status view restarts the rotation and marks only that entry.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.utils.toast.ToastUtil
import com.drakeet.multitype.MultiTypeAdapter
import app.cache.model.ResultCallback
import app.codec.base64.Base64Decoder
import app.codec.ByteStrings
import app.config.model.PriorityEntry
import app.diagnostics.shell.DebugLog
import app.envelopetest.observer.EnvelopeAnimationListener
import app.envelopetest.observer.EnvelopeTestViewModel
import app.envelopetest.observer.EnvelopeVisibilityObserver
import app.network.status.NetworkManager
import app.res.Ids
import app.res.Layouts
import app.res.ResourceIds
import app.scenes.ad.loading.AdViewModelFactory
import app.scenes.ad.loading.ScenesViewModel
import app.scenes.qqclean.EnvelopeLandingStyle
import app.text.span.TextSpanFactory
import app.junk.detail.adapter.SceneHostAdapter
import app.ui.base.binding2.BaseViewModel
import app.ui.base2.BaseRecyclerAdapter
import app.ui.binding2.FeedBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<FeedBinding, BaseViewModel>() {
    /**
     * Scoped to this fragment, unlike the ScenesViewModel from provideViewModel, which is shared
     * through the activity. It holds the entries, progress and connection flag that the observers
     * and the click handler read and write.
     */
    val testViewModel by lazy { ViewModelProvider(this).get(EnvelopeTestViewModel::class.java) }
    /**
     * Set by awaitAnimationEnd and called with true once progress reaches 100. It stays null until
     * then, so a progress of 100 that arrives earlier is reported to nobody.
     */
    var completeCallback: ResultCallback<Boolean>? = null

    /**
     * Built on first use, in the entries observer. The same step stores the SceneHostAdapter in
     * presenter and gives it itemClickListener, which is declared below but is already initialised
     * once construction has finished. The !! holds because presenter was assigned just before.
     */
    private val adapter: MultiTypeAdapter by lazy {
        val presenter = SceneHostAdapter()
        presenter.itemClickListener = itemClickListener
        this.presenter = presenter
        MultiTypeAdapter().also { it.register(PriorityEntry::class, this.presenter!!) }
    }

    override fun observeEvents() {
        super.observeEvents()
        // Any network type other than NOT_CONNECTED counts as connected. The click handler checks
        // this flag before it starts a test.
        NetworkManager.instance.status.observe(viewLifecycleOwner, Observer {
            DebugLog.logWarning(
                ByteStrings.decode(byteArrayOf(), 11),
                ByteStrings.decode(byteArrayOf(), 7) + it
            )
            testViewModel.networkConnected = it.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
        })
        testViewModel.entries.observe(viewLifecycleOwner, Observer {
            // Hand the entries to the landing style when the scene shows an envelope landing page
            val landingStyle = (requireViewModel() as ScenesViewModel).landingStyle
            if (landingStyle is EnvelopeLandingStyle) {
                landingStyle.items = it
            }
            // The adapter is attached only when the first list arrives. Later lists reuse it, and
            // notifyDataSetChanged rebinds every row.
            binding.recyclerView.adapter ?: run {
                binding.recyclerView.adapter = adapter
            }
            adapter.items = it
            adapter.notifyDataSetChanged()
        })

        // Shows the value as a percentage. At 100 or more a toast appears, the envelope rotation
        // is cancelled and completeCallback receives true. Any value below 100 rewrites the hint
        // text.
        testViewModel.progress.observe(viewLifecycleOwner, Observer {
            binding.tvProgress.text = "$it%"
            if (it >= 100) {
                ToastUtil.show(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 177))
                binding.ivEnvelope.animation.cancel()
                completeCallback?.accept(true)
            } else {
                binding.tvHint.text = ByteStrings.decode(byteArrayOf(), 136)
            }
        })
    }


    private var presenter: SceneHostAdapter? = null
    private val itemClickListener = object : BaseRecyclerAdapter.OnItemClickListener<PriorityEntry> {
        override fun onItemClick(view: View, position: Int, entry: PriorityEntry?) {
            // Only taps on the tv_status view do anything. Entries with priority 0 or above are
            // ignored; awaitAnimationEnd seeds every entry with -1, so those entries pass this
            // check.
            when (view.id) {
                Ids.tv_status -> {
                    if (entry!!.priority >= 0) {
                        return
                    }
                    // With no connection, a short toast is shown and no test starts.
                    if (!testViewModel.networkConnected) {
                        Toast.makeText(
                            requireContext(),
                            Base64Decoder.decodeBase64WithKey(byteArrayOf(), 121),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // When a list exists, a fresh rotation with EnvelopeAnimationListener replaces
                    // the current animation. The view model is then reset to a one-item run
                    // starting now, and markItem receives a mutable copy of the list and the
                    // tapped position.
                    testViewModel.entries.value?.let {
                        val entries = it.toMutableList()
                        createRotateAnimation().let { anim ->
                            anim.setAnimationListener(EnvelopeAnimationListener(this@EnvelopeTestFragment))
                            binding.ivEnvelope.animation = anim
                        }
                        testViewModel.run {
                            totalCount = 1
                            startTime = System.currentTimeMillis()
                            markItem(entries, position)
                        }
                    }
                }
            }
        }
    }


    /**
     * Colours the header title and subtitle from parsed colour strings. It then replaces the title
     * text with a span built by TextSpanFactory.
     */
    override fun initViews() {
        binding.header.tvTitle.setTextColor(Color.parseColor(ByteStrings.decode(byteArrayOf(), 119)))
        binding.header.tvSubtitle.setTextColor(Color.parseColor(Base64Decoder.decodeBase64WithKey(byteArrayOf(), 63)))
        TextSpanFactory.create(
            ByteStrings.decode(byteArrayOf(), 67),
            arrayOf(), Color.parseColor(ByteStrings.decode(byteArrayOf(), 234))
        ).let {
            binding.header.tvTitle.text = it
        }

        (requireViewModel() as ScenesViewModel).adLoaded.observe(this, EnvelopeVisibilityObserver<Boolean>(this))

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this.context)
        }

        // The toolbar shows the scene's title over a transparent status bar, with no navigation
        // icon.
        binding.countdownHost.statusBar.setBackgroundResource(android.R.color.transparent)
        binding.countdownHost.toolbar.run {
            title = (requireViewModel() as ScenesViewModel).sceneState.title
            navigationIcon = null
        }
    }

    companion object {
        val TAG = Base64Decoder.decodeBase64WithKey(byteArrayOf(), 51)

        /** The page's binding, as its observers reach it. */
        fun getBinding(fragment: EnvelopeTestFragment): FeedBinding = fragment.binding
    }

    /**
     * Returns the activity-scoped ScenesViewModel from AdViewModelFactory. The casts of
     * requireViewModel() in this class expect this type.
     */
    override fun provideViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), AdViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun getLayoutRes(): Int {
        return Layouts.scenes_fragment_envelope_test
    }

    override fun awaitPlayState(callback: ResultCallback<Boolean>) {

    }

    override fun setPlaying(play: Boolean) {
    }

    /**
     * Installs an endless rotation that calls onAnimStart and onAnimEnd on the test view model. It
     * reports true straight away instead of waiting for the animation to start.
     */
    override fun awaitFrameReady(callback: ResultCallback<Boolean>) {
        createRotateAnimation().let { anim ->
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                    testViewModel.onAnimStart()
                }

                override fun onAnimationEnd(animation: Animation?) {
                    testViewModel.onAnimEnd()

                }

                override fun onAnimationRepeat(animation: Animation?) {
                }


            })
            binding.ivEnvelope.animation = anim
        }
        callback.accept(true)
    }

    /**
     * Keeps the callback for the progress observer, which fires it at 100. The entries are
     * published with setValue, which must run on the main thread.
     */
    override fun awaitAnimationEnd(callback: ResultCallback<Boolean>) {
        completeCallback = callback
        val list = mutableListOf<PriorityEntry>().apply {
            // Each entry gets priority -1 and state 1, so each one passes the click handler's
            // priority check.
            add(PriorityEntry(ResourceIds.scenes_ic_envelope_wx, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 157), ByteStrings.decode(byteArrayOf(), 34), -1).also { it.state = 1 })
            add(PriorityEntry(ResourceIds.scenes_ic_envelope_zfb, ByteStrings.decode(byteArrayOf(), 106), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 191), -1).also { it.state = 1 })
            add(PriorityEntry(ResourceIds.scenes_ic_envelope_qq, ByteStrings.decode(byteArrayOf(), 121), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 121), -1).also { it.state = 1 })
            add(PriorityEntry(ResourceIds.scenes_ic_envelope_dy, Base64Decoder.decodeBase64WithKey(byteArrayOf(), 164), ByteStrings.decode(byteArrayOf(), 73), -1).also { it.state = 1 })
            add(PriorityEntry(ResourceIds.scenes_ic_envelope_ks, ByteStrings.decode(byteArrayOf(), 134), Base64Decoder.decodeBase64WithKey(byteArrayOf(), 15), -1).also { it.state = 1 })
        }
        testViewModel.entries.setValue(list)

        // Resets the run to totalCount 5, taken from the list size, starting now. It then marks
        // every index from 0 to 4 in order on the same list instance that was just published.
        testViewModel.run {
            startTime = System.currentTimeMillis()
            totalCount = list.size
            list.forEachIndexed { index, entry ->
                markItem(list, index)
            }

        }

    }

    override fun onViewReleased() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One full turn about the view's centre, at half its width and half its height, every 2000 ms,
     * repeating without end. fillAfter keeps the last transform after the animation is cancelled.
     */
    private fun createRotateAnimation(): RotateAnimation {
        return RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 2000
            repeatCount = Animation.INFINITE
            fillAfter = true
            startOffset = 0
        }
    }


}
