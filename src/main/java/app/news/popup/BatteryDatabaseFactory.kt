/*
 * Exposes the shared ScenesBatteryDatabase as a no-argument function, which lets BatteryPopup pass
 * it straight to lazy().
 */
package app.news.popup

import app.core.base.delegate.AppComponentHolder
import com.tz.gg.zz.popup.entity.ScenesBatteryDatabase

object BatteryDatabaseFactory : () -> ScenesBatteryDatabase {
    override fun invoke(): ScenesBatteryDatabase {
        val application = AppComponentHolder.baseAppComponent.application()
        // 单例数据库，首次访问时创建
        return synchronized(ScenesBatteryDatabase) {
            // The check and the build run under one lock, so concurrent first callers get one
            // shared instance.
            if (ScenesBatteryDatabase.instance == null) {
                ScenesBatteryDatabase.instance = ScenesBatteryDatabase.build(application)
            }
            ScenesBatteryDatabase.instance!!
        }
    }
}
