/*
 * Factory function that returns a new QuavilorGuide on each invoke.
 */
package app.quavilor.guide

import com.vellafen.module.quavilor.manager.QuavilorGuide

object GuideFactoryLambda : () -> QuavilorGuide {
    override fun invoke(): QuavilorGuide {
        return QuavilorGuide()
    }
}
