/*
 * One-shot layout listener that rebuilds the fragment's chart: on the first layout change it
 * detaches the current chart view, shows a new one built from the header and chart layouts, and
 * stores it back on the fragment.
 */
package app.landing.header.fragment

import android.view.View
import app.core.base.delegate.AppComponentHolder

class HeaderLayoutListener(
    val fragment: LandingHeaderReportFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregisters first so the chart is rebuilt only once per listener.
        view.removeOnLayoutChangeListener(this)

        fragment.stateHolder.removeFromParent(fragment.chartView)
        // With a density of 2 the offset is -59.5, which toInt truncates to -59.
        fragment.chartView = fragment.stateHolder.showAt(
            fragment.binding.headerLayout,
            fragment.binding.chartLayout,
            20,
            // -30dp 换算成像素
            (-30F * O00OOO.O00OOO.ooO0oo0O.o0o000O0.o0o000O0.oOOOo0o(
                byteArrayOf(), 64,
                AppComponentHolder.baseAppComponent.application.resources
            ).density + .5f).toInt(),
            100f
        )

    }
}
