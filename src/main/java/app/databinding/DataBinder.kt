package app.databinding

/** Sets a page's content from a data-binding layout and gives its binding. */
typealias DataBinder = app.binding.DataBinder
