package oh.os.nw

/** The wallpaper detail toolbar: tells its listener when its "use" button is clicked. */
class WallpaperDetailToolbar2 {
    interface UseClickListener {
        fun onUseClick()
    }
}
