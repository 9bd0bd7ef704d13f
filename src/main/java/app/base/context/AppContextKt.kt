package app.base.context

import app.core.base.delegate.AppComponentHolder
import android.app.Application
import android.content.Context
import android.content.res.Resources

val BASE_APP: Application get() = AppComponentHolder.baseAppComponent.application()

val BASE_RESOURCES: Resources get() = BASE_APP.resources

val BASE_CONTEXT: Context get() = BASE_APP.applicationContext

/** The application's context, for callers that reach it as `AppContextKt.getContext()`. */
object AppContextKt {
    @JvmStatic
    fun getContext(): Context = BASE_CONTEXT

    @JvmStatic
    fun get(): Context = BASE_CONTEXT
}

/** The same holder, for callers that reach it as `AppContext.getContext()`. */
typealias AppContext = AppContextKt

/** The application's resources, for callers that import `getResources2`. */
fun getResources2(): Resources = BASE_RESOURCES
