package app.nav.core

/** The cloud API credential that a [BaseRoute] signs its requests with. */
interface Navigator {
    val secretId: String
    val secretKey: String
}
