package app.cleanup.adapter

/** The bin row's check-box listener, as its toggle names it. */
typealias ItemClickListener<T> = CleanupAdapter.ItemClickListener<T>
