/*
 * Routed page container that adds nothing to BaseContainer.
 */
package app.fullscreen

import com.alibaba.android.arouter.facade.annotation.Route
import shell.page.base.BaseContainer

@Route(path = "/app/page/fullscreen/container")
class FullscreenContainer : BaseContainer() {
}
