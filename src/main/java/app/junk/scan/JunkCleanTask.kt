package app.junk.scan

import app.cleaner.core.junk.scan.impl.MediaFileCleaner

/** The phone-speed scene's clean step: the APK files on the storage. */
typealias JunkCleanTask = MediaFileCleaner
