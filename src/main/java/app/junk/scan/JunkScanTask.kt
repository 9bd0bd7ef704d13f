package app.junk.scan

import app.cleaner.core.junk.scan.impl.AppCleaner

/** The phone-speed scene's scan step: the installed apps' junk (cache folders of the junk-rule database). */
typealias JunkScanTask = AppCleaner
