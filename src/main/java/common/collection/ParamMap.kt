package common.collection

/** The parameters of an event, by name. */
open class ParamMap<K, V> : HashMap<K, V>()
