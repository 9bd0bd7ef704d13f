package app.network.topwords

import app.annotation.ApiFieldName

class BaiduResponse<T> {
    @ApiFieldName("success")
    private var success: Int = 0

    @ApiFieldName("result")
    var result: T? = null
}
