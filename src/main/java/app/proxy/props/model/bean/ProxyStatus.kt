package app.proxy.props.model.bean

/** The proxy's status section of the backend's session: its state and the detail that goes with it. */
class ProxyStatus {
    var state: String? = null
        private set
    var detail: String? = null
        private set

    override fun toString(): String = state.toString()
}
