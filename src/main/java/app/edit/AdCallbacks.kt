package app.edit

import app.ui.ad.dialog.AdStatusCallback
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** The ad status callbacks of the change-background editor. */
object AdCallbacks {
    /** The default one: it takes every status and acts on none. */
    @JvmField
    val DEFAULT: (AdStatus) -> Unit = AdStatusCallback
}
