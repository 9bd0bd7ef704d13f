package cleanup.appmanager

/** The app manager's host activity, as its listeners and the row adapter import it. */
typealias AppManagerFragment = cleanup.appmanager.screen.AppManagerFragment
