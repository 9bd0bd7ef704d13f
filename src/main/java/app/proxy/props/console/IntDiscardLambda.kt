package app.proxy.props.console

/**
 * Number -> intValue() discard.
 */
/* synthetic */ object IntDiscardLambda : Function1<Any, Unit> {
    override fun invoke(n: Any) { (n as Number).toInt() }
}
