package app.junk.detail.adapter

import app.core.base.delegate.AppComponentHolder.Companion.baseAppComponent
import app.codec.base64.Base64Decoder
import app.nav.route.setOnDebouncedClick
import app.ui.R
import app.ui.base.binding2.BindingAdapter
import app.ui.binding2.MenuJumpViews
import app.config.model.LegacyUpdateInfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.sceneslib.manager.scenes.ScenesManager

class MenuJumpAdapter : BindingAdapter<LegacyUpdateInfo>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.scenes_item_menu_jump, parent, false)
        return MenuViewHolder(itemView)
    }

    inner class MenuViewHolder(itemView: View) : BindingViewHolder<Any>(itemView) {
        init {
            itemView.setOnDebouncedClick {
                itemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(it, position, dataSource.items[position] as LegacyUpdateInfo)
                }
            }
        }

        override fun bindItem(item: Any) {
            val menuItem = item as LegacyUpdateInfo

            (binding as MenuJumpViews).bindData(menuItem)

            val scene = ScenesManager.getInstance().getScene(menuItem.type)
            if (null == scene) {
                (binding as MenuJumpViews).titleText.text = Base64Decoder.decode(byteArrayOf(), 160)
            } else {
                (binding as MenuJumpViews).iconImage.setImageResource(menuItem.iconRes)
                (binding as MenuJumpViews).titleText.text = scene.getSceneInfo().title
                (binding as MenuJumpViews).descText.text = scene.getSceneInfo().description

                //如果是第一个 添加顶部间距 不是第一个则之间的间距没有
                val params = (binding as MenuJumpViews).contentLayout.layoutParams as RecyclerView.LayoutParams
                var topMargin = 0
                if (data?.firstOrNull { it is LegacyUpdateInfo } == menuItem) {
                    val resources = baseAppComponent.context().resources
                    topMargin = (resources.displayMetrics.density * 8.0f + 0.5f).toInt()
                }
                params.topMargin = topMargin
            }
        }
    }
}
