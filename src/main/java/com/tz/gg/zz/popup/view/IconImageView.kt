package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import app.analytics.report.AuthManager
import app.codec.StringDecoder
import com.google.android.material.imageview.ShapeableImageView
import o0oo0ooO.o0oOo0O0.o0o000O0

class IconImageView(context: Context, attrs: AttributeSet?) :
    ShapeableImageView(context, attrs, 0) {

    init {
        val value = AuthManager.getString(StringDecoder.decode(ByteArray(0) , 137))
        // Shown when the stored value is empty or matches the expected one
        if (value.isEmpty() || value == o0o000O0.oo0o00Oo(ByteArray(0) , 170)) {
            visibility = View.VISIBLE
            getAppIcon().let {
                if (it != null) {
                    setImageDrawable(it)
                }
            }
        } else {
            visibility = View.GONE
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        var icon: Drawable? = null
        try {
            val packageManager = context.packageManager
            val appInfo = packageManager.getApplicationInfo(context.packageName, 0)
            icon = appInfo.loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return icon
    }
}
