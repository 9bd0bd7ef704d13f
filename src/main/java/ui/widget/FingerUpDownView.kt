/*
 * Inflates its layout into itself when constructed, consumes every touch delivered to it, and uses
 * the touch to detach itself from viewGroup. The caller must assign viewGroup after construction;
 * while it is null, touches are swallowed and the overlay stays on screen.
 */
package ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.codec.base64.Base64Decoder
import app.bgselect.LayoutIds
import app.face.core.ui.databinding.ViewFingerUpDownComponentBinding
import androidx.databinding.DataBindingUtil
import app.codec.bytes.ByteStringDecoder

/**
 * Overlay view that removes itself from [viewGroup] as soon as it is touched.
 * The given attributes are not passed on to [RelativeLayout].
 */
class FingerUpDownView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, null, defStyle) {

    var canTouchOtherView: Boolean = false
    var viewGroup: ViewGroup? = null
    var activity: Activity? = null

    lateinit var binding: ViewFingerUpDownComponentBinding

    /**
     * Reading this or highLightRect before a caller assigns them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tranTargetPointF: PointF

    lateinit var highLightRect: Rect

    init {
        Log.d(ByteStringDecoder.decode(ByteArray(0), 127),
            Base64Decoder.decodeBase64WithKey(ByteArray(0), 129)
        )
        // With attachToRoot set to true, the inflated layout becomes a child of this view.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
            LayoutIds.view_finger_up_down_component, this, true) as ViewFingerUpDownComponentBinding

    }

    /**
     * Returning true on ACTION_DOWN keeps the whole gesture here, so views underneath receive none
     * of it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        viewGroup?.removeView(this)
        return true // 返回 true 或 false，视情况决定是否拦截事件
    }


}
