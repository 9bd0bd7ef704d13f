package app.junk.report

import app.db.monitor.RetrofitProvider
import app.db.api.DbCleanApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FetchDataInterceptor : Interceptor2 {

    private val api2: DbCleanApi by lazy {
        RetrofitProvider.lazyInstance.value.retrofit.value.create(DbCleanApi::class.java)
    }

    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val label = request.label
        GlobalScope.launch {
            try {
                api2.cleanDb(label)
                request.enabled = false
                chain.proceed(request)
            } catch (e: Exception) {
                request.enabled = false
                chain.proceed(request)
            }
        }
    }
}
