package com.vellafen.sceneslib.entity

/**
 * The look of a scene's landing page: its header (default, speed-up or clean result) and, for [NEWS], a news
 * content area. `ScenesLandingBase` picks the header and the content fragment by it.
 */
enum class ScenesLandingStyle {
    DEFAULT,
    SPEED,
    CLEAN,
    NEWS
}
