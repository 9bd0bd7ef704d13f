package app.analytics.report

import OO0OO00.o0o000O0.o0o000O0.oO0oO0oO.oOO0oooO_2
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigService {

    @GET("appCfg/v31")
    fun getAppConfig(@Query("value") filter: String):
            oOO0oooO_2<ApiResponse<ApiConfigBundle>>

    @GET("/atActive/V1")
    fun getActive(@Query("value") any: String):
            oOO0oooO_2<ApiResponse<ReportEvent>>
}
