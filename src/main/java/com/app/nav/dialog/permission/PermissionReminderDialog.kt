package com.app.nav.dialog.permission

/**
 * Shown when the permissions prompt was turned down: the positive button ([android.app.Activity.RESULT_OK]) asks
 * for the prompt again, the other one gives up.
 */
class PermissionReminderDialog : PermissionPromptDialog() {
    override fun onPositive() {}
}
