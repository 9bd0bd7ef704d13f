/*
 * Base for androidx.startup initializers that defer their real work: create subscribes to the
 * activity monitor's foreground state and returns true at once.
 */
package app.startup5

import app.autosize.lifecycle.ActivityMonitor

import android.content.Context

import androidx.startup.Initializer

abstract class StartupInitializer: Initializer<Boolean> {

    abstract fun init()

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    override fun create(context: Context): Boolean {
        ActivityMonitor.instance.foreground.observe {
            // init runs on every true value this observer receives, not just the first one.
            if (it) {
                // 执行初始化操作
                init()
            }
        }
        return true
    }
}
