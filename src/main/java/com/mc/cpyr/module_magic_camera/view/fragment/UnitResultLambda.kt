/*
 * A no-argument function object whose invocation does nothing.
 */
package com.mc.cpyr.module_magic_camera.view.fragment

object UnitResultLambda : (() -> Unit) {
    override fun invoke() {
    }
}
