package com.framework.android.common.base.store

import app.common.core.base.arch.store.ServiceHolder

/** The values handed from one page to the page it opens: the app's [ServiceHolder]. */
typealias ParamStore = ServiceHolder
