package ui.binding

/** The templates page's binding (layout change_bg_activity_main), as its tab observer names it. */
typealias BgMainBinding = ChangeBgMainBinding
