package base

import app.core.base.delegate.AppComponentHolder

/** The app-wide component, as the crash handler reaches it (`base.baseAppComponent`). */
val baseAppComponent: AppComponentHolder.Component
    get() = AppComponentHolder.baseAppComponent
