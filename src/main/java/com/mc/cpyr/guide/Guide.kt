package com.mc.cpyr.guide

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.player.popup.ViewProvider
import app.player.popup.listener.DismissListener
import app.player.popup.listener.ViewEventListener
import com.mc.cpyr.guide.config.BuildException

/**
 * The guide overlay (the app's guide module): dims the activity's window, leaves a rounded hole over the target view
 * and lays the components ([ViewProvider]) next to it. The code calls it in two forms, the plain names and the
 * module's scrambled ones (`Guide.o0o000O0()` = [Builder], `oOOOo()` = [dismiss], `ooO0oo0O(activity)` = [show]).
 */
class Guide private constructor(private val config: Configuration, private val components: List<ViewProvider>) {

    private var overlay: GuideOverlayView? = null

    /** Whether the overlay is on the window now. */
    val isShowing: Boolean get() = overlay?.parent != null

    fun show(activity: Activity) {
        if (isShowing) return
        val decor = activity.window.decorView as ViewGroup
        val view = GuideOverlayView(activity, config) { dismiss() }
        val inflater = LayoutInflater.from(activity)
        for (component in components) {
            view.addComponent(component, component.createView(inflater))
        }
        overlay = view
        decor.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        config.visibilityListener?.onShow()
    }

    fun dismiss() {
        val view = overlay ?: return
        overlay = null
        (view.parent as? ViewGroup)?.removeView(view)
        config.visibilityListener?.onDismiss()
    }

    fun ooO0oo0O(activity: Activity) = show(activity)

    fun oOOOo() = dismiss()

    /** The overlay's settings. */
    class Configuration {
        var targetView: View? = null
        var alpha: Int = 255
        var cornerPadding: Int = 0
        var radius: Int = 0
        var roundRadius: Int = 0
        /** Whether touches outside the target go on to the views under the overlay. */
        var outsideTouchable: Boolean = false
        /** Whether a touch outside the target closes the guide. */
        var cancelable: Boolean = false
        var visibilityListener: DismissListener? = null
        var targetClickListener: ViewEventListener? = null

        var o0ooOO00: Boolean
            get() = outsideTouchable
            set(value) { outsideTouchable = value }
    }

    class Builder {
        val config = Configuration()
        private val components = mutableListOf<ViewProvider>()
        private var built = false

        /** [config] under the module's scrambled name. */
        val oOOOo: Configuration get() = config

        fun setTargetView(view: View) = apply { config.targetView = view }
        fun setAlpha(alpha: Int) = apply { config.alpha = alpha }
        fun setCornerPadding(padding: Int) = apply { config.cornerPadding = padding }
        fun setRadius(radius: Int) = apply { config.radius = radius }
        fun setRoundRadius(radius: Int) = apply { config.roundRadius = radius }
        fun setCancelable(cancelable: Boolean) = apply { config.cancelable = cancelable }
        fun setOnVisibilityChangedListener(listener: DismissListener) = apply { config.visibilityListener = listener }
        fun setOnTargetClickListener(listener: ViewEventListener) = apply { config.targetClickListener = listener }
        fun addComponent(component: ViewProvider) = apply {
            if (built) throw BuildException("Already created, rebuild a new one.")
            components.add(component)
        }

        fun build(activity: Activity): Guide {
            if (built) throw BuildException("Already created, rebuild a new one.")
            if (config.targetView == null) throw BuildException("No target view.")
            built = true
            return Guide(config, components.toList())
        }

        fun o0OOoO0(view: View) = setTargetView(view)
        fun o0ooOO00(alpha: Int) = setAlpha(alpha)
        fun ooO0oo0O(radius: Int) = setRadius(radius)
        fun ooOOoo0O(radius: Int) = setRoundRadius(radius)
        fun oOOOo(cancelable: Boolean) = setCancelable(cancelable)
        fun oooOoO0O(listener: DismissListener) = setOnVisibilityChangedListener(listener)
        fun O00OOO(listener: ViewEventListener) = setOnTargetClickListener(listener)
        fun o0o000O0(component: ViewProvider) = addComponent(component)
        fun oO0oO0oO(activity: Activity) = build(activity)
    }

    /** The dimmed layer with its hole; components sit at the target (anchor [ViewProvider.getPriority], fit [ViewProvider.getRadius]). */
    @SuppressLint("ViewConstructor")
    private class GuideOverlayView(context: Context, private val config: Configuration, private val cancel: () -> Unit) :
        FrameLayout(context) {
        private val dimPaint = Paint().apply { color = Color.argb(config.alpha, 0, 0, 0) }
        private val holePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val placed = mutableListOf<Pair<ViewProvider, View>>()

        init {
            setWillNotDraw(false)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }

        fun addComponent(component: ViewProvider, view: View) {
            placed.add(component to view)
            addView(view, LayoutParams(component.getWidth(), component.getHeight()))
        }

        /** The target's bounds on this overlay, widened by the padding. */
        fun targetRect(): Rect {
            val target = config.targetView ?: return Rect()
            val self = IntArray(2).also { getLocationInWindow(it) }
            val loc = IntArray(2).also { target.getLocationInWindow(it) }
            val left = loc[0] - self[0]
            val top = loc[1] - self[1]
            val pad = config.cornerPadding
            return Rect(left - pad, top - pad, left + target.width + pad, top + target.height + pad)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            super.onLayout(changed, l, t, r, b)
            val hole = targetRect()
            val density = resources.displayMetrics.density
            for ((component, view) in placed) {
                val w = view.measuredWidth
                val h = view.measuredHeight
                val fitX = when (component.getRadius()) {
                    FIT_START -> hole.left
                    FIT_END -> hole.right - w
                    else -> hole.centerX() - w / 2
                }
                val fitY = when (component.getRadius()) {
                    FIT_START -> hole.top
                    FIT_END -> hole.bottom - h
                    else -> hole.centerY() - h / 2
                }
                val (x, y) = when (component.getPriority()) {
                    ANCHOR_LEFT -> (hole.left - w) to fitY
                    ANCHOR_TOP -> fitX to (hole.top - h)
                    ANCHOR_RIGHT -> hole.right to fitY
                    ANCHOR_BOTTOM -> fitX to hole.bottom
                    else -> fitX to fitY
                }
                val left = x + (component.getOffsetX() * density).toInt()
                val top = y + (component.getOffsetY() * density).toInt()
                view.layout(left, top, left + w, top + h)
            }
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
            val corner = config.roundRadius.toFloat()
            canvas.drawRoundRect(RectF(targetRect()), corner, corner, holePaint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_UP) return !config.outsideTouchable || inTarget(event)
            val inside = inTarget(event)
            config.targetClickListener?.onEvent(config.targetView ?: this, inside)
            if (!inside && config.cancelable) cancel()
            return !config.outsideTouchable || inside
        }

        private fun inTarget(event: MotionEvent) = targetRect().contains(event.x.toInt(), event.y.toInt())
    }

    companion object {
        const val ANCHOR_LEFT = 1
        const val ANCHOR_TOP = 2
        const val ANCHOR_RIGHT = 3
        const val ANCHOR_BOTTOM = 4
        const val FIT_START = 16
        const val FIT_END = 32
        const val FIT_CENTER = 48

        /** A new [Builder], under the module's scrambled name. */
        @JvmStatic
        fun o0o000O0() = Builder()
    }
}
