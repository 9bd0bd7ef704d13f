/*
 * Serves pager pages from two parallel lists. The page count comes from fragments alone, and
 * titles is read at the same position, so titles needs at least as many entries as fragments.
 */
package app.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.gallery.recycled.RecycledPhotosActivity
import androidx.fragment.app.FragmentPagerAdapter

class GalleryPagerAdapter(
    host: RecycledPhotosActivity,
    private val fragments: ArrayList<*>,
    private val titles: List<*>,
    fm: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {
    override fun getPageTitle(position: Int): CharSequence {
        // This cast throws if the entry is not a CharSequence.
        return titles[position] as CharSequence
    }
    override fun getItem(position: Int): Fragment {
        return fragments[position] as Fragment
    }
    override fun getCount(): Int {
        return fragments.size
    }
}
