package app.ads.callback

import android.view.View
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import core.scenes.feature.popup.module.databinding.NfFragmentScenesBinding

/*
 * The pop-up scene page as its interstitials' status callbacks reach it: each is given the page (as the step's owner)
 * and reads the page's binding through it; on the ad's show they hide the mask that the page laid over its ad box.
 */

typealias ItemClickOwnerD = PopupScenesFragment
typealias ByteStrings = PopupScenesFragment

@Suppress("ObjectPropertyName")
val PopupScenesFragment.`this$0`: PopupScenesFragment get() = this

val PopupScenesFragment.outer: PopupScenesFragment get() = this

val NfFragmentScenesBinding.adLayout: View get() = adMask

val NfFragmentScenesBinding.placeholderView: View get() = adMask
