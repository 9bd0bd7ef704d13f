package core.scenes.feature.util.ad

/** The placement an ad name of a flow stands for: the app's [app.entries.AliasTable] (`resolve(name)`). */
typealias AdNameUtil = app.entries.AliasTable
