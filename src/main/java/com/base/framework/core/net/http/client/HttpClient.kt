package com.base.framework.core.net.http.client

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request

/** Plain HTTP requests as observables, done on the IO scheduler. */
class HttpClient private constructor() {

    private val client by lazy { OkHttpClient() }

    /** GETs [url] and emits the response body. */
    fun get(url: String): Observable<String> = Observable.fromCallable {
        client.newCall(Request.Builder().url(url).build()).execute().use { it.body?.string() ?: "" }
    }.subscribeOn(Schedulers.io())

    companion object {
        private val shared by lazy { HttpClient() }

        @JvmStatic
        fun getInstance(): HttpClient = shared
    }
}
