package com.tz.gg.zz.nfs.baidu.api

/** A failed Baidu content (CPU) load, with the SDK's message; given to the pending request's observer. */
class BaiduAdException(message: String) : Exception(message)
