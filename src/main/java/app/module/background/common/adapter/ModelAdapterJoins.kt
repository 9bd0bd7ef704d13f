package app.module.background.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bgselect.ui.ChangeBgAdapter
import app.module.background.common.bean.ModelInfo
import com.drakeet.multitype.ItemViewBinder

/** A pager entry that is not a model (the ad entry, as the wallpaper detail pager has it). */
typealias ExtraItem = app.module.common.binder.AdItem

/** The model pager's page: the template's big picture with its model figure, as [ChangeBgAdapter] draws it. */
class ModelItemDelegate : ItemViewBinder<ModelInfo, RecyclerView.ViewHolder>() {
    private val pages = ChangeBgAdapter()

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        pages.onCreateViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ModelInfo) =
        pages.onBindViewHolder(holder, item)
}
