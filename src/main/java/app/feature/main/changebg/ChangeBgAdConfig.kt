package app.feature.main.changebg

/** The change-background pages' ad result handler ([app.edit.AdCallbacks], `DEFAULT`). */
typealias ChangeBgAdConfig = app.edit.AdCallbacks
