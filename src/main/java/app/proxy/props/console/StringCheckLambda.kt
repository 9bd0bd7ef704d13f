package app.proxy.props.console

/**
 * Returns the given String unchanged.
 */
/* synthetic */ object StringCheckLambda : Function1<String, String> {
    override fun invoke(text: String): String = text
}
