package app.util.data.shared.holder.ext

import app.common.core.base.arch.store.ServiceHolder

/** The value that the opening page left in [store] under [key]; null when there is none. */
fun getParam(store: ServiceHolder, key: String): Any? = store.get(key)
