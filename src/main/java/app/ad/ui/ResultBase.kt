/*
 * Gson-mapped API response envelope with an error number that defaults to -1 and a generic data
 * payload.
 */
package app.ad.ui

import com.google.gson.annotations.SerializedName as ApiFieldName

class ResultBase<T> {
    @ApiFieldName("errno")
    private var errno = -1

    @ApiFieldName("data")
    private var data: T? = null

    fun getData(): T? {
        return data
    }
}
