/*
 * Builds each tab for a TabLayoutMediator. It inflates a custom view, writes the title at the same
 * position from titles into its text view, and sets that title both on the custom view and as the
 * tab's text.
 */
package app.camera.fragment.tabs

import android.widget.TextView
import app.camera.feature.magic.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class TabConfigurator(
    parent: FenriZaFragment,
    titles: List<String>
) :
    TabLayoutMediator.TabConfigurationStrategy {
    val fragment = parent
    val temp: List<String> = titles

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = fragment.layoutInflater.inflate(R.layout.magic_camera_tab_select2, null)
        val tv = view.findViewById<TextView>(R.id.text)
        // Keeps the TextView reachable from tab.customView through the view's tag.
        view.tag = tv
        // titles needs an entry for every tab position, or indexing throws.
        tv.text = temp[position]
        tab.customView = view
        tab.text = temp[position]
    }

}
