package app.ad.base.common.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

/**
 * The dialog base in the form the album guide writes it: the window's background ([createBackground]) and size
 * ([getGuideWidth] x [getGuideHeight]) over the app's [app.common.ui.base.dialog.AdDialogFragment], whose content
 * binding is [inflateBinding]; [onViewReady] runs once the content is made.
 */
abstract class AdDialogFragment : app.common.ui.base.dialog.AdDialogFragment() {

    abstract fun createBackground(): Drawable

    abstract fun getGuideWidth(): Int

    abstract fun getGuideHeight(): Int

    abstract fun onViewReady()

    override fun getBackgroundDrawable(): Drawable? = createBackground()

    override fun getDialogWidth(): Int = getGuideWidth()

    override fun getDialogHeight(): Int = getGuideHeight()

    override fun onResetState() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }
}
