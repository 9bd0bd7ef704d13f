/*
 * A generic Gson envelope for the hot-search reply; result holds the payload typed by T.
 */
package app.network.topwords

import com.google.gson.annotations.SerializedName as ApiFieldName

class BaiduResponse<T> {
    @ApiFieldName("success")
    private var success: Int = 0

    @ApiFieldName("result")
    var result: T? = null
}
