package app.common

import android.content.res.Resources
import app.base.context.getResources2

/** The app's resources, as the bin's tab observer reads them. */
object ResourceProvider {
    @JvmStatic fun getResources(): Resources = getResources2()
}
