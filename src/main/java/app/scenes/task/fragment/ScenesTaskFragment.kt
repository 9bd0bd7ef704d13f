/*
 * Shows the scene task list. On view setup it dispatches an event with the shared controller's
 * params, sets the title, and launches a PopupItemsLambda whose result reaches pendingCallback
 * through ResultConsumer. Three observers then keep the screen in sync: consent state extends the
 * title, pending events replace the whole list, and progress refreshes one row. The adapter is
 * built lazily once and reached by those observers through getAdapter.
 */
package app.scenes.task.fragment

import app.text.TextHelper
import app.config.cache2.EventDispatcher
import com.drakeet.multitype.MultiTypeAdapter
import com.basekit.ui.fragment.binding.base.BaseBindingFragment
import app.cache.model.StatusCallback
import app.ads.callback.ActivityFlowController
import app.ads.callback.PopupItemsLambda
import app.ads.data.NamedBlock
import app.scenes.list2.TaskSceneAdapter
import app.ad.ui.LayoutIds
import com.app.main.feature.res.databinding.ScenesTaskBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch

/**
 * Lists the scene tasks in a RecyclerView.
 */
class ScenesTaskFragment: BaseBindingFragment() {
    // invoked with the result passed to ResultConsumer, then cleared
    var pendingCallback: StatusCallback<Fragment, Boolean>? = null

    /**
     * Holds the list adapter, built on first use; NamedBlock items are rendered by
     * TaskSceneAdapter.
     */
    private val taskViewModel by lazy {
        val adapter = MultiTypeAdapter()
        adapter.register(NamedBlock::class, TaskSceneAdapter())

        adapter
    }

    // shared with the hosting activity
    private val detailsViewModel by lazy {
        // requireActivity throws when the fragment is not attached, so first access must come
        // after attachment.
        val viewModel = ViewModelProvider(requireActivity())[ActivityFlowController::class.java]

        viewModel
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = DataBindingUtil.inflate<ScenesTaskBinding>(
            inflater, LayoutIds.nf_fragment_scenes_task, container, false)

        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetachCleanup() {

    }

    override fun setupViews() {
        // each byte is XOR-chained with the one before it; the first uses a fixed key
        val nameBytes = byteArrayOf()
        // Counting down combines each byte with its predecessor before that predecessor is
        // changed.
        for (i in nameBytes.size - 1 downTo 1) {
            nameBytes[i] = (nameBytes[i].toInt() xor nameBytes[i - 1].toInt()).toByte()
        }
        nameBytes[0] = (16 xor nameBytes[0].toInt()).toByte()
        val eventName = String(nameBytes, Charsets.UTF_8)
        EventDispatcher.dispatch(eventName, detailsViewModel.getParams())

        val titleView = (binding as ScenesTaskBinding).titleView
        val builder = TextHelper.newBuilderForView(byteArrayOf(), 157, titleView)
        val suffixBytes = byteArrayOf()
        for (i in 23 downTo 1) {
            suffixBytes[i] = (suffixBytes[i].toInt() xor suffixBytes[i - 1].toInt()).toByte()
        }
        suffixBytes[0] = (suffixBytes[0].toInt() xor 20).toByte()
        // The title becomes the builder's text, then the suffix, then one more helper-made string.
        titleView.text =
            builder.append(
                String(suffixBytes, Charsets.UTF_8)
            ).append(o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 13)).toString()

        // run the view model's block in its scope, reporting the result to pendingCallback
        detailsViewModel.run {
            // The block runs in the controller's viewModelScope, so it is cancelled when that
            // controller is cleared, not when this view goes away.
            viewModelScope.launch(block = PopupItemsLambda(this, ResultConsumer<Boolean>(this@ScenesTaskFragment), null))
        }

        // use Vertical list of LinearLayoutManager
        (binding as ScenesTaskBinding).recyclerView.run {
            // Only the layout manager is set here; TaskListObserver attaches the adapter when the
            // first list arrives.
            layoutManager = LinearLayoutManager(requireContext())
        }

        detailsViewModel.run {
            // this will update the title text
            consentState.observe(viewLifecycleOwner, DetailTextObserver(this@ScenesTaskFragment))

            // Observers are bound to viewLifecycleOwner, so they stop with the view and are added
            // again on the next setupViews.
            pendingEvents.observe(viewLifecycleOwner, TaskListObserver<List<NamedBlock>>(this@ScenesTaskFragment))

            progress.observe(viewLifecycleOwner, ItemChangedObserver<Int>(this@ScenesTaskFragment))
        }
    }

    /**
     * The same lazily built adapter each time, used by observers both to attach and to update the
     * list.
     */
    fun getAdapter(): MultiTypeAdapter = taskViewModel

    /**
     * Java callers see this getter as flowModel.
     */
    @JvmName("flowModel")
    fun getDetailsViewModel(): ActivityFlowController = detailsViewModel

    companion object {
        init {
            // Runs once when the companion is initialized; the helper's return value is discarded.
            o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 173)
        }
    }
}
