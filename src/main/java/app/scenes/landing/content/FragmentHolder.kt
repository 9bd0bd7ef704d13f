package app.scenes.landing.content

import app.scenes.ad.loading.ScenesViewModel
import app.ui.base.binding2.BaseBindingVmFragment

/** What a landing row's click listener is given: the landing page, with the scene page's shared model. */
interface FragmentHolder {
    val fragment: BaseBindingVmFragment<*, ScenesViewModel>
}
