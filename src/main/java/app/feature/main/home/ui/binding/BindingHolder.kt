package app.feature.main.home.ui.binding

/** The pop-up scene page's binding under the name its interstitial's status callback casts it to. */
typealias BindingHolder = core.scenes.feature.popup.module.databinding.NfFragmentScenesBinding
