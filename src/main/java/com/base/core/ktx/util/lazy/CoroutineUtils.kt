package com.base.core.ktx.util.lazy

/** The document list's lazy maker, as it names it (= [lib.lazy.LazyFactory]). */
typealias CoroutineUtils = lib.lazy.LazyFactory
