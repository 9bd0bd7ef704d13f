package ooO0oo00.o0o000O0.o0o000O0

import app.core.base.delegate.AppComponentHolder
import com.google.gson.reflect.TypeToken

/** The JSON helper (scrambled name) the feed's cache reader calls: a JSON array read as a list of [type]. */
object o0o000O0 {
    @JvmStatic
    fun <T> o0ooOO00(json: String, type: Class<T>): List<T>? =
        AppComponentHolder.baseAppComponent.gson()
            .fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type)
}
