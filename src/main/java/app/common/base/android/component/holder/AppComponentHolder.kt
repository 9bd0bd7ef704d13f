package app.common.base.android.component.holder

/** The application, as the recents-exclusion helpers name it (they ask it for system services). */
typealias AppComponentHolder = android.app.Application
