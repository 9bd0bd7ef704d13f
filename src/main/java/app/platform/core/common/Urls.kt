package app.platform.core.common

/** The app's web addresses. The privacy policy's address is not in this copy: it is empty. */
object Urls {
    const val privacyUrl: String = ""
}
