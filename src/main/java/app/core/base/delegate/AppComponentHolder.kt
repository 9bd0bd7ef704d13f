package app.core.base.delegate

import android.app.Application
import android.content.Context
import cn.thwandroidcic.wvcctssonar.R
import com.google.gson.Gson

/**
 * Base of the application delegate: the application creates one and forwards its own attachBaseContext,
 * onCreate and onTerminate to it. Creating it sets [baseAppComponent], the app-wide component that the code
 * reaches through `AppComponentHolder.baseAppComponent`.
 */
abstract class AppComponentHolder(@JvmField val application: Application) {

    init {
        baseAppComponent = AppComponent(application)
    }

    open fun attachBaseContext(base: Context) {}

    open fun initDelegate() {}

    open fun onCreate() {}

    open fun onTerminate() {}

    /** What the app-wide component provides. */
    interface Component {
        fun context(): Context
        fun application(): Application
        fun appContext(): Context
        fun gson(): Gson

        /** The colour resource of the app's theme (links and accents are drawn in it). */
        fun themeColor(): Int = R.color.primary

        /** The display metrics that sizes in dp are converted with. */
        fun dimens(): android.util.DisplayMetrics = context().resources.displayMetrics

        val context: Context get() = context()
        val application: Application get() = application()
    }

    private class AppComponent(private val app: Application) : Component {
        private val gson by lazy { Gson() }

        override fun context(): Context = app
        override fun application(): Application = app
        override fun appContext(): Context = app.applicationContext ?: app
        override fun gson(): Gson = gson
    }

    companion object {
        @JvmStatic
        lateinit var baseAppComponent: Component

        /** The screen's width in pixels (the feed's image rows are sized by it). */
        @JvmStatic
        fun screenWidth(): Int = baseAppComponent.context().resources.displayMetrics.widthPixels
    }
}
