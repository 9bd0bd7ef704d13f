package ad.manager.core

import android.app.Activity
import android.view.View

/** Where an opened ad's view goes: [addADView] puts it into the host for its position, over [getActivity]. */
interface AdCallback {
    fun addADView(view: View?, positionName: String)

    fun getActivity(): Activity?
}

/** The same host, as the native-ad render path names it. */
typealias AdViewTarget = AdCallback
