/*
 * A navigation click listener that finishes the Activity behind the toolbar's context; when that
 * context is not itself an Activity, the click is ignored.
 */
package app.cleanup.junk.ui

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarNavListener(val toolbar: Toolbar) : View.OnClickListener {
    override fun onClick(v: View?) {

        if (toolbar.context is Activity) {
            val argv = toolbar.context
            (argv as Activity).finish()
        }

    }
}
