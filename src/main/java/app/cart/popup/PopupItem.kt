package app.cart.popup

/** A tab menu item (title, checked, action), as the document page builds its third tab's menu. */
typealias PopupItem = app.tx.model.Subscription
