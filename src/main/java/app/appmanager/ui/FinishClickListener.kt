/*
 * Click listener that closes the host AppManagerFragment by calling its finish method on every
 * click.
 */
package app.appmanager.ui

import android.view.View
import cleanup.appmanager.AppManagerFragment

class FinishClickListener(val host: AppManagerFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        host.finish()
    }
}
