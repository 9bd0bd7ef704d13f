package app.base.library.core.application.holder.component

import android.content.Context
import app.core.base.delegate.AppComponentHolder

/** The application context, as the app-wide component holds it. */
object AppContextHolder {
    fun appContext(): Context = AppComponentHolder.baseAppComponent.appContext()
}
