package app.module.base.permission

/** Shows a page's tip dialog when the network allows and gives its result (`request`). */
typealias PermissionHelper = ad.reward.dialog.DialogActionHelper
