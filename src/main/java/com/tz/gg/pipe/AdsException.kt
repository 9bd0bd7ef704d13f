package com.tz.gg.pipe

/**
 * An ad pipe step that cannot go on (no page for a flow style, an ad not ready, a throttle still running):
 * [code] is the thrower's own number for the case, the message its detail.
 */
class AdsException(val code: Int, message: String) : Exception(message)
