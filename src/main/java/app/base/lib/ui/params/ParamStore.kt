package app.base.lib.ui.params

import app.common.core.base.arch.store.ServiceHolder

/** The values handed from one page to the page it opens: the app's [ServiceHolder]. */
typealias ParamStore = ServiceHolder
