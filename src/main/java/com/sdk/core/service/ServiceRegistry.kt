package com.sdk.core.service

import app.browser.RouteNavigator

/** The services that the router serves, found by their path. */
object ServiceRegistry {
    fun find(path: String): Any? = RouteNavigator.getService(path)
}
