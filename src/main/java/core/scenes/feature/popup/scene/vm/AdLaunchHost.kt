package core.scenes.feature.popup.scene.vm

/** A pop-up page that, when it is left, may launch the flow's exit ad. */
interface AdLaunchHost {
    fun tryLaunchAd()
}
