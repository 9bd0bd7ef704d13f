package app.ui.scenes.preview

import app.ads.callback.ActivityFlowController
import app.cache.model.StatusCallback
import app.popup.flow.PopupFlowArgs
import app.scene.registry.Scene

/** The preview page reads the flow's scene and session in their getter form. */
internal fun ActivityFlowController.getHandler(): Scene = handler

internal fun ActivityFlowController.getSession(): PopupFlowArgs = session

/** The preview page's name of [StatusCallback.invoke]. */
fun <A, B> StatusCallback<A, B>.onResult(first: A, second: B) = invoke(first, second)
