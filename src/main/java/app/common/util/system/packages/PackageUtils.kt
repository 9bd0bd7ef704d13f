package app.common.util.system.packages

import app.base.context.getContext

object PackageUtils {
    /** This app's own package name. */
    @JvmStatic
    fun currentPackageName(): String = getContext().packageName
}
