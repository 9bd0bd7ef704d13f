package app.cleanup.scan.task.runner.core

/** The channel hub that runs the junk jobs. */
typealias TaskManager = app.call.hub.ChannelHub
