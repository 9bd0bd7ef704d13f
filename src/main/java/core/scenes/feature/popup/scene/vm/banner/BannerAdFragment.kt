package core.scenes.feature.popup.scene.vm.banner

import app.popup.flow.PopupFlowArgs
import core.scenes.feature.popup.scene.vm.PopupAdFragment

/** The pop-up scene page's banner page (the flow's banner ad). */
class BannerAdFragment : PopupAdFragment() {
    override fun adName(session: PopupFlowArgs): String? = session.bannerAdName
}
