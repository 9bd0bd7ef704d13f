package app.junk.report

import app.db.config.DbOptions

interface Interceptor2 {
    class Chain(
        val interceptors: List<Interceptor2>,
        val index: Int,
        val request: DbOptions
    ) {
        fun proceed(request: DbOptions) {
            if (index >= interceptors.size) throw IllegalStateException(
                o0oo0ooO.o0oOo0O0.o0o000O0.oo0o00Oo(byteArrayOf(), 2)
            )
            val nextChain = Chain(interceptors, index + 1, request)
            interceptors[index].intercept(nextChain)
        }
    }

    fun intercept(chain: Chain)
}
