/*
 * Closes the preview activity when the attached view is clicked.
 */
package app.gallery

import android.view.View
import gallery.preview.PreviewActivity

class FinishClickListener(private val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
