package app.account

/**
 * Stand-in for the app's hidden decoder of config-field aliases (AliasFieldNamingStrategy: alias -> JSON name): it
 * decodes nothing and returns [app.codec.StringDecoder.token] of its own input (the alias's bytes, no key: 0).
 */
object StringDecoder {
    @JvmStatic
    fun decode(alias: String): String? = app.codec.StringDecoder.token(alias.toByteArray(Charsets.UTF_8), 0)
}
