package app.proxy.props.model.bean

/** The state section of the backend's session: its values by name. */
class StateInfo {
    var values: Map<String, String>? = null
        private set

    override fun toString(): String = values.toString()
}
