package com.tz.gg.zz.popup.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.config.cache2.AppProxy
import app.codec.StringDecoder

class LSNTextView(context: Context, attrs: AttributeSet?) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs, 0) {
    init {
        val appProxy = AppProxy
        // 关闭 :0 / 1 :开启
        var b = if(appProxy.isEnabled()) "1" else "0"
        text = "${appProxy.lsn()}-$b"

        setTextColor(Color.parseColor(StringDecoder.decode(ByteArray(0) , 3)))
    }
}
