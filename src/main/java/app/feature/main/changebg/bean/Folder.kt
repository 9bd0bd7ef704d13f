package app.feature.main.changebg.bean

/** A picture folder: its name and pictures ([ad.status.model.AdGroup]). */
typealias Folder = ad.status.model.AdGroup
