package app.sdk.ad.core.model.manager

import app.ad.loader.ViewConfig

/** The ad placements' configuration store under the name the pop-up ad manager imports. */
typealias ConfigRepository = ViewConfig
