/*
 * Shows one tab of recycled records as a three-column grid with a select-all checkbox. newInstance
 * stores a page id in the arguments, and initData2 reads a string argument back as pageId.
 * initData2 also sets the title from that id and observes the view model's list for the page and
 * the shared SelectionStore. initViews registers the record binder, whose clicks go to
 * ItemClickNavigator and SelectionToggler, then sets the spacing and the checkbox toggle.
 */
package app.gallery

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.context.getResources2
import app.core.base.delegate.AppComponentHolder
import app.base.drawable.SpacingProvider
import com.drakeet.multitype.MultiTypeAdapter
import app.codec.base64.Base64Decoder
import app.codec.reflect.ReflectInvoker
import app.codec.bytes.ByteStringDecoder
import app.data.model.RecordEntity
import app.cleanup.adapter.CleanupAdapter
import app.gallery.databinding.RecycledBinding
import app.gallery.selection.SelectionStore
import app.gallery.viewmodel.RecycledViewModel
import app.ui.base.binding2.BaseBindingVmFragment
import app.ui.base.binding2.BaseViewModel
import app.ui.decoration.SpacingItemDecoration

class RecycledFragment : BaseBindingVmFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * This is the single adapter for the fragment's life; initViews registers the record binder on
     * it and sets it on the grid.
     */
    val adapter = MultiTypeAdapter()
    /**
     * This list is handed to SelectionStore.selectAll each time the checkbox is clicked.
     */
    val selectedItems: MutableList<RecordEntity> = mutableListOf()

    /**
     * It flips on every checkbox click, and true shows the selected background.
     */
    var allSelected = false

    /**
     * It is set in initData2 from the arguments, and any read before then throws.
     */
    lateinit var pageId: String

    val items = ArrayList<RecordEntity>()

    companion object {
        init {
            // Decoded on class load; the result is not kept.
            ByteStringDecoder.decode(byteArrayOf(), 238)
        }

        // The checkbox listener uses this, and there this still refers to the fragment.
        private val bindingOf: (RecycledFragment) -> RecycledBinding = {
            it.binding as RecycledBinding
        }

        // This builds a fragment whose arguments carry pageId under a decoded key, for initData2
        // to read.
        fun newInstance(pageId: String): RecycledFragment {
            return RecycledFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        Base64Decoder.decodeBase64WithKey(
                            byteArrayOf(),
                            45
                        ), pageId
                    )
                }
            }
        }
    }

    /** The tab's binding and type mark, as its observers read them. */
    fun bindingOf(): RecycledBinding = binding as RecycledBinding

    fun requirePageId(): String = pageId

    override fun onViewReleased() {
    }

    override fun getLayoutRes(): Int = R.layout.cleanupx_fragment_recycled


    /**
     * The lookup defaults to an empty string, so a missing key still runs the block with an empty
     * pageId. Only a null arguments bundle skips it.
     */
    override fun initData2() {
        arguments?.getString(
            Base64Decoder.decodeBase64WithKey(
                byteArrayOf(),
                32
            ), ""
        )?.apply {
            pageId = this
            // Title and subtitle get the same text, chosen by whether the page id contains a
            // decoded marker.
            val str = if (contains(
                    Base64Decoder.decodeBase64WithKey(
                        byteArrayOf(),
                        239
                    )
                )
            ) Base64Decoder.decodeBase64WithKey(
                byteArrayOf(),
                251
            ) else ByteStringDecoder.decode(
                byteArrayOf(),
                85
            )
            (binding as RecycledBinding).titleView.text = str
            (binding as RecycledBinding).subtitleView.text = str
        }

        (requireViewModel() as RecycledViewModel).getItems(pageId)
            .observe(requireActivity(), RecordListObserver(this))

        // The list observer above follows the activity's lifecycle, while this selection observer
        // follows the fragment's.
        SelectionStore.instance().liveData.observe(this, SelectionObserver(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViews() {
        adapter.register(
            RecordEntity::class,
            CleanupAdapter().apply {
                itemClickListener = ItemClickNavigator(this@RecycledFragment)
                clickListener = SelectionToggler()
            })
        // The grid shows three items per row.
        val a = requireActivity()
        (binding as RecycledBinding).recyclerView.layoutManager = GridLayoutManager(a, 3)
        val recyclerView = (binding as RecycledBinding).recyclerView
        val decoration = SpacingItemDecoration(requireActivity(), 0)
        // The spacing is 8 dp turned into pixels: at density 2.75, 8 × 2.75 + 0.5 = 22.5, and
        // toInt truncates that to 22 px.
        decoration.setSpacing(
            SpacingProvider(
                (ReflectInvoker.displayMetrics(
                    byteArrayOf(),
                    64,
                    AppComponentHolder.baseAppComponent.application.resources
                ).density * 8.0f + 0.5f).toInt()
            )
        )
        recyclerView.addItemDecoration(decoration)
        (binding as RecycledBinding).recyclerView.adapter = adapter

        (binding as RecycledBinding).checkbox.setOnClickListener {
            // The flag flips first, and the background is then picked from the new state.
            allSelected = !allSelected
            if (allSelected) {
                bindingOf(this).checkbox.background =
                    getResources2().getDrawable(R.drawable.cleanupx_checkbox_selected, null)
            } else {
                bindingOf(this).checkbox.background =
                    getResources2().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            }
            // selectAll receives !allSelected, which is the state from before this click.
            SelectionStore.instance().selectAll(selectedItems, !allSelected)

        }
    }

    /**
     * The view model is scoped to the activity, so tabs in one activity share a single
     * RecycledViewModel and its getItems calls are keyed by pageId.
     */
    override fun provideViewModel(): BaseViewModel
        = activityViewModels<RecycledViewModel>().value


}
