/*
 * A card that shows a vertical list of guide entries. createView inflates the layout, binds it,
 * and installs a MultiTypeAdapter whose item binder sends clicks back through this section.
 * bindData then replaces the adapter's items and redraws the whole list. createView must run
 * before bindData, because adapter is only set in createView and reading it earlier throws.
 */
package app.cleanup.junk.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import app.cleanup.res.LayoutRes
import app.cleanup.res.databinding.RecommendBinding
import scenes.guide.ScenesLandingBase
import app.junk.detail.adapter.LandingGuideAdapter

class RecommendSection(context: Context) : CardViewHolder<List<ScenesLandingBase>>(context) {
    lateinit var binding: RecommendBinding
    lateinit var adapter: MultiTypeAdapter


    override fun createView(context: Context): View {
        val view = LayoutInflater.from(context).inflate(LayoutRes.cleanup_tx_reconmend, null, false)
        initView(view)
        // Binds itemView, not the freshly inflated view; the !! throws if no binding is found for
        // it.
        binding = DataBindingUtil.bind(itemView)!!
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        val params = RelativeLayout.LayoutParams(-1, -2)
        itemView.layoutParams = params

        val mListView = binding.recyclerView
        adapter = MultiTypeAdapter().apply {
            register(
                modelClass = ScenesLandingBase::class,
                binder = LandingGuideAdapter().apply { itemClickListener = ItemClickHandler(this@RecommendSection) }
            )
        }
        mListView.layoutManager = LinearLayoutManager(context, 1, false).apply { orientation = RecyclerView.VERTICAL }
        mListView.adapter = adapter
        return itemView
    }

    override fun bindData(context: Context, data: List<ScenesLandingBase>) {
        adapter.items = data
        adapter.notifyDataSetChanged()
    }
}
