package app.cleanup.feature.observer

/*
 * The WeChat/QQ clean page's listeners and observers, under the names the page imports them by; each is the
 * cleaner's class that does that part (see the README).
 */

/** The scan panel's action button: reports, collects the selected files and opens the WeChat/QQ clean scene. */
typealias GuideScanListener = app.clean.fragment.LaunchScenesAction

/** The header card's end (nothing, or under 1 MB, to clean): shows the recommendations, hides the scan panel. */
typealias HeaderCardListener = app.clean.fragment.ToggleCleanViews

/** The scan job's listener. */
typealias ScanTaskCallback = app.clean.fragment.ScanResultListener

/** The scan job's progress (its published PageRequest) to the header card and the panel. */
typealias ScanTaskObserver = app.clean.fragment.CleanListObserver

/** The view model's clean state (the CleanSummary) to the panel's size and button texts. */
typealias VmStateObserver = app.clean.fragment.CleanStateObserver<Any?>
