/*
 * Builds a new AnimationOverlay on each invocation, serving as a lazy initializer.
 */
package com.mc.cpyr.module_mirorio.view.fragment

import app.anim.fly.AnimationOverlay

object ScratchStateFactory : () -> AnimationOverlay {

    override fun invoke(): AnimationOverlay = AnimationOverlay()
}
