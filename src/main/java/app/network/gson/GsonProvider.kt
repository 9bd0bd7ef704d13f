package app.network.gson

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The Gson of the app's Retrofit services. */
object GsonProvider {
    /** A Gson that writes null fields too. */
    @JvmStatic
    fun providerGsonBuilderExposeNull(): Gson = GsonBuilder().serializeNulls().create()
}
