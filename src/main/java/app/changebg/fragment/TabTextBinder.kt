package app.changebg.fragment

import O00OOO.ooOooOoo.o0o000O0.o0ooOO00.oooOOo0.ooOOoo0O
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class TabTextBinder(
    val fragment: BgMainFragment
) : ooOOoo0O.oO0oO0oO {
    override fun o0o000O0(tab: TabLayout.Tab, position: Int) {
        tab.o0ooOO00(fragment.getTitles().get(position) as CharSequence)
    }
}
