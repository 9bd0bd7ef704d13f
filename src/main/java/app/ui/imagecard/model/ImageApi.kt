/*
 * Retrofit endpoints that send a token as the "value" query and return wrapped wall or image
 * lists.
 */
package app.ui.imagecard.model

import retrofit2.http.GET
import retrofit2.http.Query

interface ImageApi {
    @GET("wallCfg/v1") suspend fun fetchWallConfig(@Query("value") token: String,): ApiResult<WallList>

    @GET("imgCfg/v1") suspend fun fetchImageConfig(@Query("value") token: String,): ApiResult<ImageList>
}
