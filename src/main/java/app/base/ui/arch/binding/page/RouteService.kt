package app.base.ui.arch.binding.page

/** A page that the router serves as a fragment. */
typealias RouteService = app.common.core.base.arch.router.RouteService
