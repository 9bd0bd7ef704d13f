/*
 * A LinearLayout that logs and consumes five touch actions itself: down, move, up, cancel and
 * outside. Every other action falls through to the default LinearLayout handling. Returning true
 * on down keeps the remaining events of that gesture coming to this view.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout

class TouchLayout(context: Context, set: AttributeSet) : LinearLayout(context, set) {
    /**
     * This only delegates to LinearLayout, so a child's request to block interception behaves
     * exactly as in the parent class.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // This starts as true, so each of the five logged branches reports the event as consumed.
        var result = true
        // A null event gives a null action, which matches no branch and reaches else.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.d(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 91),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 69)
                )
            }
            MotionEvent.ACTION_MOVE -> {
                // This branch is reached only with a non-null action, so event is non-null and the
                // !! below cannot throw.
                Log.d(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 208),
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 29) + event!!.x +
                        O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 19) + event.y
                )
            }
            MotionEvent.ACTION_UP -> {
                Log.d(
                    o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 225),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 74)
                )
            }
            MotionEvent.ACTION_CANCEL -> {
                Log.d(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 74),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 193)
                )
            }
            MotionEvent.ACTION_OUTSIDE-> {
                Log.d(
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 119),
                    O00OOO.O00OOO.oOOOo.o0o000O0.o0o000O0.o0o000O0.o0o000O0(byteArrayOf(), 44)
                )
            }
            else -> {
                // Any other action value, such as a pointer action for an extra finger, returns
                // whatever LinearLayout decides.
                result = super.onTouchEvent(event)
            }
        }
        return result
    }
}
