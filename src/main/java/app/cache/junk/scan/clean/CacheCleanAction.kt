package app.cache.junk.scan.clean

import app.cleaner.core.junk.scan.impl.MediaFileCleaner

/**
 * The junk page's first scan (job 1, beside the installed apps' job 16): no file declares it. The page's clean steps
 * take the kinds 1 and 4 (the junk rules' kinds, from the installed apps' scan) and 0, which only the APK scan
 * gives: as in the lag-speed-up scene, which pairs the same two scans, it is the APK files' scan.
 */
typealias CacheCleanAction = MediaFileCleaner
