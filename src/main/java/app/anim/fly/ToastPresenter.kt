/*
 * Builds and shows an info toast on the app context, using Toasty's layout, icon, colours,
 * typeface and text size. Every public overload ends in showInfo with a short duration. showInfo
 * inflates the custom view, tints the frame and icon, and fills in the text. Unless Toasty allows
 * queueing, it cancels the previous toast before showing the new one.
 */
package app.anim.fly

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.core.base.delegate.AppComponentHolder
import es.dmoral.toasty.R
import es.dmoral.toasty.Toasty

object ToastPresenter {
    fun showToast(message: String) = showInfo(message, null, true, Toast.LENGTH_SHORT)

    fun showToast(message: String, view: View?) = showInfo(message, view, true, Toast.LENGTH_SHORT)

    fun show(message: String) = showToast(message)

    fun show(message: String, view: View?) = showToast(message, view)

    fun showInfo(message: String, view: View?, withIcon: Boolean, duration: Int) {
        val context = AppComponentHolder.baseAppComponent.context()
        val loadedTypeface = Toasty.LOADED_TOAST_TYPEFACE
        val icon = AppCompatResources.getDrawable(context, R.drawable.ic_info_outline_white_24dp)
        val toastColor = ContextCompat.getColor(context, R.color.infoColor)
        val defaultTextColor = ContextCompat.getColor(context, R.color.defaultTextColor)
        // Empty text, because the message is shown in the custom view set below.
        val toast = Toast.makeText(context, "", Toast.LENGTH_SHORT)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With no parent, the view is attached only when the toast takes it as its view.
        val toastView = inflater.inflate(R.layout.toast_layout, null)
        val toastIcon = toastView.findViewById<ImageView>(R.id.toast_icon)
        val toastTextView = toastView.findViewById<TextView>(R.id.toast_text)

        // Tinted frame used as the toast background
        val toastDrawable = AppCompatResources.getDrawable(context, R.drawable.toast_frame) as NinePatchDrawable
        // SRC_IN keeps the frame's shape and alpha but replaces its colour with infoColor.
        toastDrawable.setColorFilter(toastColor, PorterDuff.Mode.SRC_IN)
        toastView.setBackground(toastDrawable)

        // getDrawable returns null when the resource cannot be loaded, and this throws before any
        // toast is shown.
        if (icon == null) {
            throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        }
        // When tinting is on, the icon takes the text colour, so the two match.
        if (Toasty.tintIcon) {
            icon.setColorFilter(defaultTextColor, PorterDuff.Mode.SRC_IN)
        }
        toastIcon.setBackground(icon)

        toastTextView.setText(message)
        toastTextView.setTextColor(defaultTextColor)
        toastTextView.setTypeface(Toasty.currentTypeface)
        // Toasty's size is applied as sp, so it follows the user's font scale.
        toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Toasty.textSize.toFloat())
        toast.setView(toastView)

        // Without queueing, the previous toast is dismissed
        if (!Toasty.allowQueue) {
            // lastToast is only replaced here, so with queueing on it is left as it was and toasts
            // show one after another.
            Toasty.lastToast?.cancel()
            Toasty.lastToast = toast
        }
        toast.show()
    }
}
