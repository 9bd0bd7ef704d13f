/*
 * Fills the countdown host's tab layout from each emitted list of titles, then attaches a
 * CountdownHost built on the activity as its tab selection listener.
 */
package ad.status.ui

import androidx.lifecycle.Observer
import app.changebg.edit.BackgroundEditActivity
import com.app.editor.background.view.activity.CountdownHost

/**
 * Adds a tab for each title, then registers the tab selection listener.
 */
class TabTitlesObserver(val activity: BackgroundEditActivity) : Observer<List<String>> {
    override fun onChanged(list: List<String>) {
        for (str in list) {
            val binding2 = activity.binding
            val newTab = binding2.countdownHost.tabLayout.newTab()
            newTab.setText(str)
            // Only a tab added to an empty layout is selected; for ["A", "B"] on an empty layout,
            // A is selected and B is not.
            binding2.countdownHost.tabLayout.addTab(newTab, binding2.countdownHost.tabLayout.tabCount == 0)
        }
        val binding = activity.binding
        val tabLayout = binding.countdownHost.tabLayout
        // Each emission adds its tabs and another listener without removing those from earlier
        // emissions.
        tabLayout.addOnTabSelectedListener(CountdownHost(activity))
    }
}
