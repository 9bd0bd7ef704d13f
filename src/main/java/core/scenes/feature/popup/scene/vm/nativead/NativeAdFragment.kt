package core.scenes.feature.popup.scene.vm.nativead

import app.popup.flow.PopupFlowArgs
import core.scenes.feature.popup.scene.vm.PopupAdFragment

/** The pop-up scene page's native ad page (the flow's native ad). */
class NativeAdFragment : PopupAdFragment() {
    override fun adName(session: PopupFlowArgs): String? = session.nativeAdName
}
