package app.core.clean.job.scan.action

import app.cleaner.core.junk.scan.impl.MediaFileCleaner

/** The lag-speed-up scene's junk step: the APK files on the storage. */
typealias JunkCleanAction = MediaFileCleaner
