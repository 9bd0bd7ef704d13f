package app.kots

/** A screen that shows the "kots" view and lets an ad flow hide it once its ad is done. */
interface KotsHost {
    fun setKotsVisible(visible: Boolean)
}
