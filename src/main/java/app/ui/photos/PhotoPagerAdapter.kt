/*
 * Supplies a pager's two pages, creating a new PhotoFragment at position 0 and a new
 * PhotoModelFragment at position 1.
 */
package app.ui.photos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.photo.fragment.PhotoFragment
import app.photo.fragment.PhotoModelFragment

/**
 * Photo Pager Adapter 
 */
class PhotoPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * The page count is this map's size.
     */
    val fragmentFactories = mapOf<Int, () -> Fragment>(
        0 to { PhotoFragment() },
        1 to { PhotoModelFragment() }
    )

    override fun getItemCount(): Int = fragmentFactories.size

    /**
     * Any other position has no factory and throws IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment =
        fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()
}
