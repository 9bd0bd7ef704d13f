package app.gallery.adapter

/** The form of an ad row. */
enum class AdFormat {
    BANNER
}
