/*
 * Shows a fixed-size dialog that lists media items in a two-column grid. onCreateView inflates the
 * binding, wires the close button and installs the adapter, which is built lazily on first use.
 * Taps on grid entries go through BaseCleanupFragment, which dismisses this dialog and forwards
 * the entry to itemListener. If itemListener is null, a tapped entry is dropped.
 */
package app.cleanup.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.cleanup.adapter.BucketAdapter
import app.cleanup.binding.CleanupDialogBinding
import app.media.model.MediaItem2
import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import app.ui.base.widget.SpaceDrawable
import app.ui.base2.dialog.BaseDialogFragment
import app.ui.base2.BaseRecyclerAdapter.OnItemClickListener

class CleanupDialogFragment : BaseDialogFragment() {
    /**
     * Assigned only in onCreateView, so reading it before the view exists throws.
     */
    lateinit var binding: CleanupDialogBinding
    var itemListener: OnItemClickListener<MediaItem2>? = null
    var items: MutableList<MediaItem2> = mutableListOf()
    /**
     * Built on the first adapter() call, so each dialog instance creates and registers its
     * BucketAdapter and click handler only once.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(
                MediaItem2::class.java,
                BucketAdapter().also {
                    it.itemListener = BaseCleanupFragment(this@CleanupDialogFragment)
                }
            )
        }
    }

    override fun initData() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding = CleanupDialogBinding.inflate(
        inflater,
        container,
        false
    ).also {
        binding = it
        it.closeButton.setOnClickListener(CloseClickListener(this))
        it.recyclerView.layoutManager =
            GridLayoutManager(context, 2)
        // 7dp gap drawn between the grid cells
        it.recyclerView.addItemDecoration(
            DividerItemDecoration(activity, DividerItemDecoration.HORIZONTAL).apply {
                // Converts 7dp to pixels with rounding. At density 3 the gap is 21.5, which
                // truncates to 21px.
                setDrawable(
                    SpaceDrawable(
                        (baseAppComponent.application().resources.displayMetrics.density * 7.0f + 0.5f).toInt()
                    )
                )
            }
        )
        it.recyclerView.adapter = adapter()
    }

    /**
     * Converts 473dp to pixels. At density 2 this is 946.5, which truncates to 946px.
     */
    override fun dialogHeight() =
        (baseAppComponent.application().resources.displayMetrics.density * 473.0f + 0.5f).toInt()

    /**
     * Converts 312dp the same way, so density 2 gives 624px.
     */
    override fun dialogWidth() =
        (baseAppComponent.application().resources.displayMetrics.density * 312.0f + 0.5f).toInt()

    fun adapter(): MultiTypeAdapter = adapterLazy.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
