package app.selection

/** The selection's holder under the name the document list page imports. */
typealias CleanupActionsHolder = SelectionManager.CleanupActionsHolder
