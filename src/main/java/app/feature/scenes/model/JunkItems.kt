package app.feature.scenes.model

/** The junk detail list's rows: a group (one kind of file) and a child (one package's files of that kind). */
typealias JunkGroupItem = app.config.model.Segment
typealias JunkChildItem = app.config.model.SceneSelection
