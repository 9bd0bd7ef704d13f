package app.view.config.host

import app.view.binding.ViewFactory

interface PopupListener {
	fun onEvent(host: PopupHost, event: ViewFactory): Boolean
	fun onAction(host: PopupHost, event: ViewFactory, action: ViewFactory): Boolean
	fun close()

	/** Shows the loaded item again in [host] (a list row bound anew), in the [view] it was loaded for. */
	fun bind(host: PopupHost, key: String, view: ViewFactory?): Boolean = view != null && onEvent(host, view)
}
