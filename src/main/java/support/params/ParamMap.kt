package support.params

/** The parameters of an analytics event, by name (as the text helper's createParams makes them). */
typealias ParamMap = HashMap<String, Any?>
