package app.ad.ui

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The feed's post service (`ApiHub.apiService`): the tab list and a tab's posts, on the same endpoints as
 * [TabApiService], with the arguments in the order that `NetworkAdSource` passes them.
 */
interface PostApi {
    @GET("msgApi/v4?vgtype=getMsg")
    fun getPostsByAdSlot(
        @Query("appid") appId: String,
        @Query("cha") channel: String,
        @Query("ctype") adSlotId: String,
        @Query("appVer") appVersion: String,
        @Query("lsn") sessionToken: String,
        @Query("pid") deviceId: String,
    ): Observable<ResultSource<List<CacheItem>>>

    @GET("msgApi/v4?vgtype=getTab")
    fun getTagList(
        @Query("appid") appId: String,
        @Query("cha") channel: String,
        @Query("appVer") appVersion: String,
        @Query("lsn") sessionToken: String,
        @Query("pid") deviceId: String,
    ): Observable<ResultBase<List<TabItem>>>
}
