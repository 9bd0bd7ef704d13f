package app.pipe.sense.web.page.args

import app.browser.web.RouteNavigator

/** A web page's arguments (address, title, interrupt key, full screen): the request that [RouteNavigator] stores. */
typealias WebArguments = RouteNavigator.RouteRequest
