package com.vellafen.sceneslib.ui.junkDetail

import app.cache.model.CacheEntry
import app.cache.model.MediaFormat
import app.cache.model.NamePair
import app.config.model.SceneSelection
import app.config.model.Segment

/** The package a junk entry's files belong to (the scanners give each file its package as [MediaFormat.id]). */
val CacheEntry.collectionId: String get() = name
val MediaFormat.collectionId: String get() = id

/** The entry's files. */
var CacheEntry.files: MutableList<MediaFormat>?
    get() = tags
    set(value) {
        tags = value
    }

/** Where the entry lies (its key and path). */
val CacheEntry.path: NamePair? get() = extra

/** A group's child rows. */
var Segment.children: MutableList<SceneSelection>?
    get() = items
    set(value) {
        items = value
    }

/** Whether a child row is checked, and its package's junk. */
val SceneSelection.isChecked: Boolean get() = selected
val SceneSelection.junk: CacheEntry get() = left
