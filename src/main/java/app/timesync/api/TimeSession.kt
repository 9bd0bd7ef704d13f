package app.timesync.api

/** The cloud session (config, client, second client), written once as [AdHelper]. */
typealias TimeSession = AdHelper
