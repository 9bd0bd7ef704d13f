/*
 * A click listener that finishes its context when that context is an Activity; for any other
 * context the click does nothing.
 */
package app.cleanup.junk.ui

import android.app.Activity
import android.content.Context
import android.view.View

class ContextFinishListener(
    viewModel: CleanerViewModel,
    val context: Context
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (context is Activity) {
            (context as Activity).finish()
        }
    }
}
