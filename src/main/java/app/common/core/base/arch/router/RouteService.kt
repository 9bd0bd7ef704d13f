package app.common.core.base.arch.router

import androidx.fragment.app.Fragment

/** A page that the router serves as a fragment (found by its route and added by the caller). */
open class RouteService : Fragment()
