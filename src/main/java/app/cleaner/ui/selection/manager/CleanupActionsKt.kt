package app.cleaner.ui.selection.manager

import app.selection.SelectionManager

/** The selection that the clean pages act on. */
fun obtainCleanupActions(): SelectionManager = SelectionManager.obtainCleanupActions()
