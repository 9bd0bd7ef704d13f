package app.view.config.host

import app.view.binding.ViewFactory

interface PopupListener {
	fun onEvent(host: PopupHost, event: ViewFactory): Boolean
	fun onAction(host: PopupHost, event: ViewFactory, action: ViewFactory): Boolean
	fun close()
}
