/*
 * Sets the fragment as its binding's lifecycle owner on the frame after onActivityCreated posts
 * this callback.
 */
package app.common.base

import android.view.Choreographer

class BindingFrameCallback(private val fragment: BaseBindingFragment<*>) :
    Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.lifecycleOwner = fragment
    }
}
