/*
 * A centered loading dialog with optional text: setMessage stores the text, and once onCreate has
 * inflated the layout and found its text view, it shows the text or hides the view when the text
 * is null or empty. Because onCreate replays the stored message, setMessage works whether it is
 * called before or after the dialog is created.
 */
package app.base.ui.dialog

import app.base.R
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

class LoadingDialog internal constructor(context: Context) : Dialog(context, R.style.BaseLoadingDialog) {

    /**
     * Null until onCreate runs, so an earlier setMessage only records the message.
     */
    private var loadingText: TextView? = null

    private var message: String? = null

    fun setMessage(message: String?) {
        this.message = message
        loadingText?.let {
            val targetVisibility: Int
            if (!TextUtils.isEmpty(message)) {
                it.text = message
                targetVisibility = View.VISIBLE
            } else {
                targetVisibility = View.GONE
            }
            it.visibility = targetVisibility
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.attributes?.let {
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.width = WindowManager.LayoutParams.WRAP_CONTENT
            it.gravity = Gravity.CENTER
        }

        val loadingRoot = View.inflate(context, R.layout.base_progress_loading, null)
        loadingText = loadingRoot.findViewById(R.id.loading_text_tv)
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER
        setContentView(loadingRoot, layoutParams)

        setMessage(message)
    }
}
