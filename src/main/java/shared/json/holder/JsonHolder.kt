package shared.json.holder

import app.core.base.delegate.AppComponentHolder
import com.google.gson.Gson

/** The app's Gson, as the feed's cache writer reaches it: the app-wide component's. */
object JsonHolder {
    fun gson(): Gson = AppComponentHolder.baseAppComponent.gson()
}
