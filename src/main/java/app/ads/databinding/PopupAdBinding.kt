package app.ads.databinding

/** The pop-up scene page's binding under the name its second interstitial's status callback casts it to. */
typealias PopupAdBinding = core.scenes.feature.popup.module.databinding.NfFragmentScenesBinding
