package app.common.lib.base.util.file

/** The app's file helpers. */
typealias FileUtils = app.ads.core.util.FileUtils
