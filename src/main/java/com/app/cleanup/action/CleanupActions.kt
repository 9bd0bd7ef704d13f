package com.app.cleanup.action

/** The clean pages' selection (their cleanup actions) under the name the media list page imports. */
typealias CleanupActions = app.selection.SelectionManager
