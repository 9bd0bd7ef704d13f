package com.tz.gg.appproxy.config

/**
 * 接口返回数据异常
 *
 */
class ApiResponseException(message: String?, val respCode: Int, val respMsg: String) :
    IllegalStateException(message)
