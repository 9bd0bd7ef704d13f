/*
 * Callback contract for page release, selection and direction-aware page changes.
 */
package app.wallpaper.info.listener

interface PageChangeListener {
    fun onPageReleased()

    fun onPageSelected(position: Int, isBottom: Boolean)

    fun onPageChanged(isNext: Boolean, position: Int)
}
