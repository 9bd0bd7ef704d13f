/*
 * Declares Retrofit GET endpoints returning RxJava Observables: one fetches the tab list, and two
 * fetch cached-item lists, one of them by category.
 */
package app.ad.ui

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TabApiService {
    @GET("msgApi/v4?vgtype=getTab")
    fun getTabs(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String,
    ): Observable<ResultBase<List<TabItem>>>

    @GET("qihooApi/v4")
    fun getQihooItems(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String,
    ): Observable<ResultSource<List<CacheItem>>>

    /**
     * Differs from getTabs only by its vgtype, the extra ctype parameter and a ResultSource
     * result.
     */
    @GET("msgApi/v4?vgtype=getMsg")
    fun getMessages(
        @Query("lsn") lsn: String,
        @Query("appVer") appVer: String,
        @Query("ctype") category: String,
        @Query("pid") pid: String,
        @Query("cha") cha: String,
        @Query("appid") appId: String,
    ): Observable<ResultSource<List<CacheItem>>>
}
