package com.framework.android.common.base.ui

/** A page that the router serves as a fragment. */
typealias RouteService = app.common.core.base.arch.router.RouteService
