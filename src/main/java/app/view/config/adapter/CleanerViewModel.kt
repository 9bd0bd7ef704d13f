package app.view.config.adapter

/** A feed page's list adapter, as its load observer names it: the rows are handed over with `submitList`. */
typealias CleanerViewModel = androidx.recyclerview.widget.ListAdapter<*, *>
