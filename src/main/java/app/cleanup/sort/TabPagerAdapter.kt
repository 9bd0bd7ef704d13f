package app.cleanup.sort

import androidx.fragment.app.Fragment
import o0oo0ooO.ooOooOoo.oOOOo.o00o0oO
import o0oo0ooO.ooOooOoo.oOOOo.oooO00oo

class TabPagerAdapter constructor(
    val fragments: List<Fragment>,
    fm: oooO00oo
) : o00o0oO(fm, 1){

    override fun o00000o0(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Return the number of views available.
     */
    override fun ooO0oo0O(): Int {
        return fragments.size
    }

}
