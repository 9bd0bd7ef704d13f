package app.config.model

/** One permission issue of the permissions page: its [type] names the permission or service that is missing. */
class DataType(val type: String)
