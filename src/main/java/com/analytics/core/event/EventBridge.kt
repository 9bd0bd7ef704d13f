package com.analytics.core.event

/** The app's event hub (`onEvent`, `dispatch`), as the change-background editor's tabs name it. */
typealias EventBridge = app.config.cache2.EventDispatcher
