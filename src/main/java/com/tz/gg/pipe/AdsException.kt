package com.tz.gg.pipe

/** An ad flow that cannot go on: [code] says where it stopped. */
class AdsException(val code: Int, message: String) : Exception(message)
