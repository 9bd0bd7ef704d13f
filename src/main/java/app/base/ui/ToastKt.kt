package app.base.ui

import app.base.R
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.base.context.BASE_CONTEXT

private val mainHandler by lazy {
    Handler(Looper.getMainLooper())
}

fun showOnMainThread(message: CharSequence?) {
    mainHandler.post {
        show(message)
    }
}

fun show(message: CharSequence?) {
    val text = message ?: return
    val toast: Toast?

    // create a new Toast instance
    toast = Toast(BASE_CONTEXT)

    // use the default black layout for each Toast
    val layout = LayoutInflater.from(BASE_CONTEXT)
            .inflate(R.layout.base_black_toast, null) as TextView
    // and update the received text
    layout.text = text
    toast.view = layout
    toast.duration = Toast.LENGTH_SHORT
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.show()
}
