package app.module.common.pipe.web.params

import app.browser.web.RouteNavigator

/** The web toolbar's parameters: the request that [RouteNavigator] stores for the page. */
typealias WebToolbarParams = RouteNavigator.RouteRequest

