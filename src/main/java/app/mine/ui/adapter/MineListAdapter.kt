/*
 * Shows Bookmark items as menu rows, each displaying either a Lottie animation or a static
 * drawable chosen by the bookmark's type. Clicks are debounced and forwarded to the adapter's item
 * click listener with the tapped position and bookmark. showLottieAnimation and showIconImage each
 * hide one view and show the other, so after either runs exactly one of the two is visible.
 */
package app.mine.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core.module.mine.R
import app.core.module.mine.databinding.MineListItemBinding
import app.model.Bookmark
import app.ui.base.binding2.BindingAdapter
import app.nav.route.ClickDebouncer

class MineListAdapter : BindingAdapter<Bookmark>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Rows are inflated unattached, and RecyclerView attaches them when it lays them out.
        val root = layoutInflater.inflate(R.layout.mine_item_menu, parent, false)
        return ListViewHolder(root)
    }

    inner class ListViewHolder(root: View) : BindingViewHolder<Bookmark>(root) {

        init {
            // layoutPosition is read when the click fires, so the bookmark passed matches the
            // row's current position.
            ClickDebouncer.setOnDebouncedClick(root) {
                itemClickListener?.onItemClick(it, layoutPosition, listHolder().currentList()[layoutPosition] as Bookmark)
            }
        }

        override fun bindItem(item: Bookmark) {
            (binding as MineListItemBinding).item = item
            // Types 0 to 5 are handled; any other type only sets the binding item and keeps the
            // views from the row's previous bind.
            when (item.type) {
                0 -> {
                    // Types 0 and 2 play animations; the first string names the animation asset
                    // and the second its image folder, matching showLottieAnimation's parameters.
                    showLottieAnimation(
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 229),
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 125)
                    )
                }

                1 -> {
                    showIconImage(R.drawable.mine_icon_lottery_card)
                }

                2 -> {
                    showLottieAnimation(
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 23),
                        o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 180)
                    )
                }

                3 -> {
                    showIconImage(R.drawable.mine_icon_phrase)
                }

                4 -> {
                    showIconImage(R.drawable.mine_icon_setting)
                }

                5 -> {
                    showIconImage(R.drawable.mine_icon_about)
                }
            }
        }

        /**
         * @param animationPath name of the Lottie animation asset
         * @param imagesFolder assets folder holding the animation's images
         */
        fun showLottieAnimation(animationPath: String, imagesFolder: String) {
            // 批量更新UI
            (binding as MineListItemBinding).iconView.visibility = View.GONE
            (binding as MineListItemBinding).animationView.visibility = View.VISIBLE
            (binding as MineListItemBinding).animationView.imageAssetsFolder = imagesFolder
            (binding as MineListItemBinding).animationView.setAnimation(animationPath)

        }

        /**
         * This mirrors showLottieAnimation by hiding the animation view before showing the static
         * icon.
         */
        fun showIconImage(resourceId: Int) {
            // 批量更新UI
            (binding as MineListItemBinding).animationView.visibility = View.GONE
            (binding as MineListItemBinding).iconView.visibility = View.VISIBLE
            (binding as MineListItemBinding).iconView.setImageResource(resourceId)
        }
    }
}
