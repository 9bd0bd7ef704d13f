package com.common.core.util.ext.delegate

/** The lazy value that `PhraseDatabase` opens its database in (as `common.delegate.lazyInit`). */
fun <T> lazyInit(initializer: () -> T): Lazy<T> = com.tools.util.ext.lang.delegate.lazyInit(initializer)
