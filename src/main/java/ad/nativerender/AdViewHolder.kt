/*
 * Places an ad view into a popup host's parent container and finds an Activity or Context for it.
 * The host is held only through the SoftReference in wrapperRef, so every lookup goes through
 * getWrapper and yields null before wrapperRef is set or after the host is collected.
 */
package ad.nativerender

import ad.manager.core.AdViewTarget
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.codec.base64.Base64Decoder
import app.codec.ByteStrings
import app.view.config.host.PopupHost
import java.lang.ref.SoftReference

/**
 * 通过 SoftReference 持有宿主，并把广告 View 添加到宿主的父容器中。
 */
class AdViewHolder : AdViewTarget {

    @JvmField
    var wrapperRef: SoftReference<PopupHost>? = null

    fun getWrapper(): PopupHost? = wrapperRef?.get()

    /**
     * Throws when the view is null or no host parent is reachable, with errMsg inside the message;
     * clearing the container first leaves this ad view as its only child.
     */
    override fun addADView(view: View?, errMsg: String) {
        if (view == null) throw Exception(ByteStrings.decode(byteArrayOf(), 40) + errMsg + "]")
        val container = getWrapper()?.parent ?: throw Exception(Base64Decoder.decode(byteArrayOf(), 195) + errMsg + "]")
        container.removeAllViews()
        container.addView(view)
    }

    /**
     * Tries the host's activity, then the parent's context if it is an Activity, then the base
     * context of a ContextWrapper.
     */
    override fun getActivity(): Activity? {
        return getWrapper()?.activity
            ?: (getWrapper()?.parent?.context as? Activity)
            ?: ((getWrapper()?.parent?.context as? ContextWrapper)?.baseContext as? Activity)
    }

    /**
     * Unlike getActivity, returns any Context without unwrapping a ContextWrapper.
     */
    fun getContext(): Context? {
        return getWrapper()?.activity ?: getWrapper()?.parent?.context
    }

    companion object {
        // 类加载时执行一次解码调用
        init {
            Base64Decoder.decode(byteArrayOf(), 153)
        }
    }
}
