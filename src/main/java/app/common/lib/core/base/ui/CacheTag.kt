package app.common.lib.core.base.ui

/** The app-wide component as the feed's [app.ad.ui.CacheRecord] holds it (its providers read its context). */
typealias CacheTag = app.common.component.AppComponentHolder
