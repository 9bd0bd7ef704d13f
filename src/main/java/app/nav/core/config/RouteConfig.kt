package app.nav.core.config

/** The cloud API client's options; the clients use the defaults. */
class RouteConfig
