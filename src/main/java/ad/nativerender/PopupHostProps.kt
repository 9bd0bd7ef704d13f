package ad.nativerender

import android.app.Activity
import android.view.ViewGroup
import app.view.config.host.PopupHost

/** A host's activity and the container its ad goes into, read as properties here. */
internal val PopupHost.activity: Activity? get() = getActivity()
internal val PopupHost.parent: ViewGroup? get() = getParent()
