/*
 * Serves a fixed list of fragments to a FragmentPagerAdapter, using the list size as the page
 * count, and remembers whichever fragment the pager last made primary.
 */
package app.cleanup.adapter2

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class HomePagerAdapter(fm: FragmentManager?, fragments: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm!!) {

    private val fragments: List<Fragment> = fragments

    lateinit var currentFragment: Fragment

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * currentFragment stays uninitialized until the pager first calls this, so reading it earlier
     * throws.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        currentFragment = `object` as Fragment
        super.setPrimaryItem(container, position, `object`)
    }


}
