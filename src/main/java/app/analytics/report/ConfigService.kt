/*
 * Declares Retrofit GET calls that send their argument as the "value" query parameter.
 */
package app.analytics.report

import io.reactivex.rxjava3.core.Observable
import app.report.kafka.ReportEvent
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigService {

    @GET("appCfg/v31")
    fun getAppConfig(@Query("value") filter: String):
            Observable<ApiResponse<ApiConfigBundle>>

    /**
     * A leading slash resolves this path against the base URL's host root.
     */
    @GET("/atActive/V1")
    fun getActive(@Query("value") any: String):
            Observable<ApiResponse<ReportEvent>>
}
