package app.main.view.binding

/** The grid list page's binding, as its entry observer names it. */
typealias FileRowViews = com.app.res.databinding.CleanupBinding
