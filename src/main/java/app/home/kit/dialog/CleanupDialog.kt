package app.home.kit.dialog

/** A type that MainActivity carries; nothing calls a member of it. */
interface CleanupDialog
