package com.vellafen.sceneslib.entity

/** The kind of app the scenes run in; a cleaner's scenes leave out the ones that it has no page for. */
enum class SceneCategory {
    CLEANER
}
