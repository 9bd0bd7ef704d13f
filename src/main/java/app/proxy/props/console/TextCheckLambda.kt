package app.proxy.props.console

/**
 * Returns the given String unchanged.
 */
/* synthetic */ object TextCheckLambda : Function1<String, String> {
    override fun invoke(text: String): String = text
}
