package app.account.settings

/**
 * The short alias of a config field ("a", "b", "k1", ...): AliasFieldNamingStrategy maps each alias to the
 * field's JSON name.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonKey(val value: String)
