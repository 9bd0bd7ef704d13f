/*
 * Acts as a plain factory function that returns a new ToolImpl on each invoke.
 */
package app.junk.scenes.store

import network.data.impl.ToolImpl

object GuideStoreFactory : () -> ToolImpl {

    override fun invoke(): ToolImpl {
        return ToolImpl()
    }

}
